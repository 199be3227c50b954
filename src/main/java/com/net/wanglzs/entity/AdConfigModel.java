/*
 * Read-only holder of the ad settings returned by the config service: a status code, a map of
 * string settings, the close-ad flag and vacation. It has no setters or constructor arguments.
 */
package com.net.wanglzs.entity;

import java.util.Map;

/**
 * 配置服务返回的广告配置
 */
public class AdConfigModel {

    private int code;
    // 配置项：渠道、广告位 id、状态等
    private Map<String, String> obj;
    // 1 关闭广告
    private int closeAd;
    // 广告下载方式，也决定插屏和视频广告的次数上限
    private int vacation;

    public int getCode() {
        return code;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }
}
