/*
 * Holds process-wide ad settings as static fields. These are the app id, the channel and the
 * per-format code ids behind getters and setters, switches for enabling and blocking ads, limits
 * and counters for interstitial and full-screen video ads, and the download mode. The ad base
 * pages read adsBlocked and downloadType each time they decide whether and how to show an ad, so a
 * change takes effect on the next request.
 */
package com.net.wanglzs.ads;

public class AdConfig {
    public static String appId = "YOUR_APP_ID";

    /**
     * Channel starts as "1"; each getter returns whatever its setter last stored, with no checks
     * on the value.
     */
    private static String channel = "1";
    private static String rewardCodeId = "";
    private static String interstitialCodeId = "";
    private static String fullVideoCodeId = "";
    private static String bannerCodeId = "";

    // 是否启用广告
    public static boolean adsEnabled = true;
    // 是否屏蔽广告
    public static boolean adsBlocked = false;

    // 插屏广告控制阈值
    public static int interstitialLimit = 8;

    // 全屏视频广告控制阈值
    public static int videoLimit = 6;

    // 插屏广告计数器
    public static int interstitialCount = 0;

    // 全屏视频广告计数器
    public static int videoCount = 0;

    /**
     * 为0时广告以弹窗方式下载，且展示前先提示
     */
    public static int downloadType = 0;

    public static String getChannel() {
        return channel;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static String getFullVideoCodeId() {
        return fullVideoCodeId;
    }

    public static String getRewardCodeId() {
        return rewardCodeId;
    }

    public static String getInterstitialCodeId() {
        return interstitialCodeId;
    }

    /**
     * These setters replace the shared static value for every page at once.
     */
    public static void setChannel(String channel) {
        AdConfig.channel = channel;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }

    /**
     * appId is also public, so writing the field directly has the same effect as this setter.
     */
    public static void setAppId(String appId) {
        AdConfig.appId = appId;
    }

    public static void setFullVideoCodeId(String fullVideoCodeId) {
        AdConfig.fullVideoCodeId = fullVideoCodeId;
    }

    public static void setRewardCodeId(String rewardCodeId) {
        AdConfig.rewardCodeId = rewardCodeId;
    }

    public static void setInterstitialCodeId(String interstitialCodeId) {
        AdConfig.interstitialCodeId = interstitialCodeId;
    }
}
