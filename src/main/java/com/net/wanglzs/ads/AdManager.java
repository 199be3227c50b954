package com.net.wanglzs.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.net.wanglzs.App;
import com.pkse.wenhs.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Single shared manager that holds the ad loader, at most one cached full-screen ad and the
 * activity that ads are shown on. There is no locking, so use it from one thread.
 */
public class AdManager {
    private static AdManager instance;
    private TTAdNative adNative;
    private TTFullScreenVideoAd fullScreenAd;
    private Activity activity;

    private AdManager() {
        adNative = AdSdkHolder.getTTAdManager().createAdNative(App.getContext());
    }

    /**
     * 发送广告关闭事件
     */
    private void postAdCloseEvent(){
        EventBus.getDefault().post(new AdCloseEvent());
    }

    /**
     * 发送未展示插屏广告事件
     */
    private void postAdDialogCloseEvent(){
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    /**
     * Builds a new manager after release(), and recreates the loader if it was cleared.
     */
    public static AdManager getInstance() {
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        if (AdManager.instance.adNative == null) {
            AdManager.instance.adNative = AdSdkHolder.getTTAdManager().createAdNative(App.getContext());
        }

        return AdManager.instance;
    }

    /**
     * 播放缓存的全屏视频广告，没有缓存时加载后立即播放
     */
    private void showFullScreenVideo() {
        // With no cached ad, loads one and shows it as soon as it arrives. A cached ad is shown
        // once, cleared on close, and then a new one is cached.
        if (fullScreenAd == null) {
            loadFullScreenAd(true);
        } else {
            // 播放结束后的回调
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d("广告TAG", "Callback --> FullVideoAd show");
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                }

                @Override
                public void onAdClose() {
                    Log.d("广告TAG", "Callback --> FullVideoAd close");
                    fullScreenAd = null;
                    postAdCloseEvent();
                    loadFullScreenAd(false);
                }

                @Override
                public void onVideoComplete() {
                    Log.d("广告TAG", "Callback --> FullVideoAd complete");
                }

                @Override
                public void onSkippedVideo() {
                    Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                }
            });
            // Shows on the activity given to setActivity, so that must be called first.
            fullScreenAd.showFullScreenVideoAd(activity);
        }
    }

    /**
     * 销毁持有的引用
     */
    public void release() {
        // After this, getInstance creates a fresh manager.
        this.fullScreenAd = null;
        this.adNative = null;
        AdManager.instance = null;
    }

    /**
     * 按计数间隔加载并展示插屏全屏视频广告
     */
    public void loadInterstitialAd() {
        // Every path that loads nothing posts AdDialogCloseEvent, so the caller can continue.
        if (this.adNative == null || !AdConfig.adsEnabled || AdConfig.adsBlocked) {
            postAdDialogCloseEvent();
            return;
        }

        if(AdConfig.videoCount == 0){
            AdConfig.videoCount += 1;
            AdSlot adSlot = new AdSlot.Builder()
                    //广告位id
                    .setCodeId(AdConfig.getFullVideoCodeId())
                    .setDownloadType(AdConfig.downloadType == 0 ? 1 : 0)
                    .setExpressViewAcceptedSize(500, 500)
                    .setSupportDeepLink(true)
                    //设置期望视频播放方向
                    .setOrientation(1)
                    .build();
            this.adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    Log.i("广告TAG", "插屏广告，" + code + " : " + msg);
                    postAdDialogCloseEvent();
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    ad.showFullScreenVideoAd(activity);
                }

                @Override
                public void onFullScreenVideoCached() {

                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

                }
            });
        }else{
            AdConfig.videoCount += 1;
            if(AdConfig.videoCount == AdConfig.videoLimit + 1){
                AdConfig.videoCount = 0;
            }
            postAdDialogCloseEvent();
        }

    }

    /**
     * 加载全屏视频广告
     *
     * @param showImmediate 为true时加载后立即展示，否则缓存起来
     */
    public void loadFullScreenAd(boolean showImmediate) {
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(AdConfig.getInterstitialCodeId())
                .setDownloadType(AdConfig.downloadType == 0 ? 1 : 0)
                .build();

        // Loads with the loader as it is, without the null check the other entry points make.
        this.adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.i("广告TAG", "全屏视频广告，" + code + " : " + msg);

                // Only an immediate show has a caller waiting for the close event. A failed
                // background preload stays silent.
                if (showImmediate) {
                    postAdCloseEvent();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (!showImmediate) {
                    // Cached without a listener. showFullScreenVideo attaches one before showing
                    // it.
                    fullScreenAd = ad;
                } else {
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                        @Override
                        public void onAdShow() {
                            Log.d("广告TAG", "Callback --> FullVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                        }

                        @Override
                        public void onAdClose() {
                            Log.d("广告TAG", "Callback --> FullVideoAd close");

                            // Posts the close event first, then preloads the next ad into the
                            // cache.
                            postAdCloseEvent();

                            // 关闭后，重新拉取广告资源
                            loadFullScreenAd(false);
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d("广告TAG", "Callback --> FullVideoAd complete");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                        }

                    });
                    ad.showFullScreenVideoAd(activity);
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    public AdManager setActivity(Activity act){
        this.activity = act;
        return this;
    }

    /**
     * 展示横幅
     */
    public void showBannerAd(ViewGroup bannerWrapper) {
        // Posts no event when ads are off.
        if (!AdConfig.adsEnabled || AdConfig.adsBlocked) {
            return;
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerCodeId())
                .setSupportDeepLink(true)
                .setDownloadType(AdConfig.downloadType == 0 ? 1 : 0)
                .setAdCount(3) //请求广告数量
                .setExpressViewAcceptedSize(600, 90) //期望模板广告view的大小
                .build();

        this.adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Up to three ads are requested, but only the first one is used.
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);

                // Rotates banner content every 15 seconds.
                ad.setSlideIntervalTime(15 * 1000);

                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        // Replaces any earlier banner. A null wrapper drops the rendered view.
                        if (bannerWrapper != null) {
                            bannerWrapper.removeAllViews();
                            bannerWrapper.addView(view);
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                    }
                });

                // dislike设置
                DislikeInfo dislikeInfo = ad.getDislikeInfo();
                if (dislikeInfo != null && dislikeInfo.getFilterWords() != null) {
                    List<FilterWord> words = dislikeInfo.getFilterWords();
                    if (!words.isEmpty()) {
                        // The dislike dialog is attached only when filter words exist. Picking a
                        // word removes the banner.
                        DislikeDialog dislikeDialog = new DislikeDialog(AdManager.this.activity, dislikeInfo);
                        dislikeDialog.setOnDislikeItemClickListener(new DislikeDialog.OnDislikeItemClickListener() {
                            @Override
                            public void onItemClick(FilterWord filterword) {
                                bannerWrapper.removeAllViews();
                            }
                        });
                        dislikeDialog.setOnDialogListener(new DislikeDialog.OnDialogListener() {
                        });
                        ad.setDislikeDialog(dislikeDialog);
                    }
                }
                ad.render();
            }
        });
    }

    /**
     * 按计数间隔展示全屏视频广告
     */
    public void showFullScreenAd() {
        if (this.adNative == null || !AdConfig.adsEnabled || AdConfig.adsBlocked) {
            postAdCloseEvent();
            return;
        }


        if(AdConfig.interstitialCount == 0){
            AdConfig.interstitialCount += 1;
            showFullScreenVideo();
        } else {
            AdConfig.interstitialCount += 1;
            if(AdConfig.interstitialCount == AdConfig.interstitialLimit + 1){
                AdConfig.interstitialCount = 0;
            }
            postAdCloseEvent();
        }
    }

    /**
     * 全屏视频广告
     * 先弹窗提示
     */
    public void promptFullScreenAd() {
        if (this.adNative == null || !AdConfig.adsEnabled || AdConfig.adsBlocked) {
            postAdCloseEvent();
            return;
        }

        if(AdConfig.interstitialCount == 0){
            new AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage("观看广告可以解锁所有功能哦！")
                    .setIcon(R.mipmap.ic_launcher)
                    .setCancelable(false)
                    .setPositiveButton("观看广告", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AdConfig.interstitialCount += 1;
                            showFullScreenVideo();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();

                        }
                    })
                    .create()
                    .show();
        } else {
            AdConfig.interstitialCount += 1;
            if(AdConfig.interstitialCount == AdConfig.interstitialLimit + 1){
                AdConfig.interstitialCount = 0;
            }
            postAdCloseEvent();
        }
    }

}
