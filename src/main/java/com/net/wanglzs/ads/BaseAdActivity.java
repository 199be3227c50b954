/*
 * Base activity that shows interstitial and banner ads through the AdManager singleton and reacts
 * to ad events from the default EventBus. It registers on create and unregisters on destroy, so
 * events reach it only while it exists. The static currentAdOwner, shared with BaseAdFragment,
 * names the page class that asked for an ad. When a close event arrives, only the page whose class
 * name matches clears the owner and runs onAdClosed.
 */
package com.net.wanglzs.ads;

import android.os.Bundle;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.net.wanglzs.base.BaseActivity;

public abstract class BaseAdActivity extends BaseActivity {

    // 当前广告所属页面
    public static String currentAdOwner;

    // 广告是否加载中
    protected boolean adShowing = false;


    private void loadBannerAd(ViewGroup bannerWrapper) {
        if (AdConfig.adsBlocked) {
            return;
        }
        AdManager adManager = AdManager.getInstance();
        // The manager is shared between pages, so it is pointed at this activity before every
        // request.
        adManager.setActivity(this);
        adManager.showBannerAd(bannerWrapper);
    }

    /**
     * 插屏广告
     */
    protected void showInterstitialAd(){
        // 广告被屏蔽或 downloadType 为 0 时不加载
        if(AdConfig.adsBlocked || AdConfig.downloadType == 0){
            return;
        }
        // Set before loading starts; only an AdDialogCloseEvent clears it again.
        adShowing = true;
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this);
        adManager.loadInterstitialAd();
    }

    /**
     * 插屏广告与横幅广告
     */
    protected void showAds(ViewGroup bannerWrapper){
        showInterstitialAd();
        loadBannerAd(bannerWrapper);
    }

    /**
     * 广告关闭事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent adCloseEvent) {
        // Example: with owner "a.HomeFragment", every registered page gets the event, but only
        // HomeFragment matches; clearing the owner means a repeated close event runs onAdClosed no
        // second time.
        if(getClass().getName().equals(currentAdOwner)){
            currentAdOwner = null;
            onAdClosed();
        }
    }

    /**
     * 未展示插屏广告事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent adDialogCloseEvent) {
        if(adShowing){
            adShowing = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers after super.onCreate; the matching unregister in onDestroy stops the bus from
        // delivering to, or holding, a destroyed activity.
        super.onCreate(savedInstanceState);
        // 注册事件总线
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hook for subclasses, called on the main thread after their own ad closes; it does nothing by
     * default.
     */
    protected void onAdClosed(){

    }
}
