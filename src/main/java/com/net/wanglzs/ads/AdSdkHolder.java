/*
 * A static wrapper around the ad SDK: init starts it with the application context and
 * AdConfig.appId, and getTTAdManager returns the SDK's manager.
 */
package com.net.wanglzs.ads;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.net.wanglzs.App;

/**
 * 穿山甲广告 SDK 的初始化与获取
 */
public class AdSdkHolder {

    /**
     * 用 AdConfig.appId 初始化广告 SDK
     */
    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), AdConfig.appId, callback);
    }

    public static TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }
}
