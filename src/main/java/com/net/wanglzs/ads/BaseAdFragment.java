/*
 * Base fragment that requests full-screen ads through the AdManager singleton and hands control
 * back through onAdClosed. When ads are blocked, showAdOrProceed goes straight to onAdClosed.
 * Otherwise it records this fragment's class name in BaseAdActivity.currentAdOwner and asks the
 * manager to show the ad directly or to prompt first, depending on downloadType. The later
 * AdCloseEvent, received while the fragment is registered between onCreate and onDestroy, clears
 * the owner and runs onAdClosed.
 */
package com.net.wanglzs.ads;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.net.wanglzs.base.BaseFragment;

public abstract class BaseAdFragment extends BaseFragment {

    // 广告是否加载中
    private boolean adShowing = false;

    /**
     * 广告关闭事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent adCloseEvent) {
        // Owner was set to this class name before the manager call, so this ad's close event
        // matches here, while another page's ad leaves this fragment untouched.
        if(getClass().getName().equals(BaseAdActivity.currentAdOwner)){
            BaseAdActivity.currentAdOwner = null;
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

    /**
     * 展示广告
     */
    protected void showAd() {
        showAdOrProceed();
    }

    /**
     * 根据当前开关，决定是否采用广告模式
     */
    protected void showAdOrProceed() {
        // 不需要广告
        if (AdConfig.adsBlocked) {
            // Runs synchronously here, so callers put their follow-up step in onAdClosed and it
            // runs whether or not an ad is shown.
            onAdClosed();
        } else {
            // 记录发起广告的页面
            BaseAdActivity.currentAdOwner = getClass().getName();
            // Example: downloadType 1 calls showFullScreenAd; the default 0 calls
            // promptFullScreenAd, matching AdConfig's note that 0 prompts first.
            if(AdConfig.downloadType != 0){
                // 直接展示
                AdManager adManager = AdManager.getInstance();
                adManager.setActivity(getActivity());
                adManager.showFullScreenAd();
            }else{
                // 先弹窗提示
                AdManager adManager = AdManager.getInstance();
                adManager.setActivity(getActivity());
                adManager.promptFullScreenAd();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册事件总线
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void onAdClosed() {

    }
}
