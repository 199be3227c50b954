/*
 * Application class that keeps a static handle to itself and sets up MultiDex and third-party
 * libraries at process start.
 */
package com.net.wanglzs;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.net.wanglzs.ads.AdConfig;
import com.net.wanglzs.sdk.SdkInitializer;
import com.pkse.wenhs.R;
import com.qmuiteam.qmui.arch.g_2;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class App extends Application {

    /**
     * Assigned in onCreate, so getContext returns null before the application has been created.
     */
    private static App sInstance;

    public static App getContext() {
        return sInstance;
    }

    public String getImagePath() {
        return getExternalFilesDir("img").getPath() + "/";
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed in attachBaseContext so classes in secondary dex files can load
        // before onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is stored before the library setup below, so that code can already reach
        // getContext.
        sInstance = this;
        g_2.d(this);
        SdkInitializer.init(this);
        LitePal.initialize(this);
        UMConfigure.preInit(this, AdConfig.appId,getString(R.string.channel));
    }
}
