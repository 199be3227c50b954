/*
 * Called with the Application at startup. It reads the api_base_url string resource and passes it
 * to p.setBaseUrl.
 */
package com.net.wanglzs.sdk;

import android.app.Application;

import com.pkse.wenhs.R;

import k.f.i.p;

/**
 * 应用启动时初始化网络请求
 */
public class SdkInitializer {

    public static void init(Application app) {
        // 网络请求的服务地址，来自字符串设置 api_base_url
        p.setBaseUrl(app.getString(R.string.api_base_url));
    }
}
