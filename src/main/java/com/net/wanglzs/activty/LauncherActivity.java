/*
 * Startup splash screen that decides from remote configuration whether ads run, then opens
 * MainActivity. initViews resets the per-launch ad counters and sends one of two config requests.
 * Both write their results into static AdConfig fields, retry on failure through the shared
 * retryCount, and end in scheduleAdInit. That method waits one second, then initAdSdkAndJump
 * either goes straight to MainActivity or starts analytics and the ad SDK and loads a splash ad
 * into mSplashContainer. Ad load errors, timeouts, skips and the ad running out each lead to
 * jumpToMain.
 */
package com.net.wanglzs.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.net.wanglzs.MainActivity;
import com.net.wanglzs.ads.AdConfig;
import com.net.wanglzs.ads.AdSdkHolder;
import com.net.wanglzs.ads.ScreenUtils;
import com.net.wanglzs.base.BaseActivity;
import com.net.wanglzs.entity.AdConfigModel;
import com.pkse.wenhs.R;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import k.f.i.p;
import k.f.i.r;

public class LauncherActivity extends BaseActivity {

    /**
     * Replaced with a fresh instance on every loadSplashAd call.
     */
    private TTAdNative adNative;
    /**
     * Shared by both config requests, and only one of them runs per launch. Starting at 1,
     * failures move it to 2, then 3, and the third failure skips retrying. So a request is tried
     * at most three times.
     */
    private int retryCount = 1;

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * When true, loadSplashAd asks for a splash four fifths of the screen height.
     */
    private boolean isShrinkSplash = false; // 是否缩小开屏广告尺寸

    /**
     * Built on the thread that constructs the activity, so the delayed ad init in scheduleAdInit
     * runs there. onDestroy clears the pending post.
     */
    private final Handler handler = new Handler();

    /**
     * Common exit for the ad flow. finish is overridden below so the switch happens without a
     * transition animation.
     */
    private void jumpToMain() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    /**
     * Asks the config endpoint for the entry keyed by the current AdConfig channel and maps the
     * reply, parsed as AdConfigModel, onto AdConfig's block flag, download type and per-session
     * interstitial and video limits.
     */
    private void requestAdConfig() {
        p request = p.n("api/queryConfigByKey");
        request.d("key", AdConfig.getChannel());
        ((r) request).b(AdConfigModel.class).g(h_2.c(this)).a(new g.a.a.g.a<AdConfigModel>() {
            @Override
            public void f(AdConfigModel config) {
                int code = config.getCode();
                if (code == 200) {
                    Map<String, String> obj = config.getObj();
                    if (obj != null) {
                        String status = obj.get("status");
                        // Ads are blocked outright when status is "0" and the map entry named
                        // after this build's channel string equals "1.1", ignoring case.
                        if ("0".equals(status) && "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                            AdConfig.adsBlocked = true;
                        } else {
                            // Otherwise the channel entry decides: "1.1" blocks. Builds whose
                            // channel is huawei or vivo instead block only when closeAd is 1,
                            // unless closeAd is -1, in which case the channel entry decides for
                            // them too.
                            String channel = getString(R.string.channel);
                            if (config.getCloseAd() == -1) {
                                AdConfig.adsBlocked = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                            } else if ("huawei".equals(channel) || "vivo".equals(channel)) {
                                AdConfig.adsBlocked = config.getCloseAd() == 1;
                            } else {
                                AdConfig.adsBlocked = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                            }
                        }
                        // The download type comes from vacation. Status "0" forces type 0.
                        // Otherwise type 0 gives limits 10 and 8, type 1 gives 3 and 3, type 2
                        // gives 1 and 1, and any other type leaves the limits as they were.
                        AdConfig.downloadType = config.getVacation();
                        if ("0".equals(status)) {
                            AdConfig.downloadType = 0;
                            AdConfig.interstitialLimit = 10;
                            AdConfig.videoLimit = 8;
                        } else {
                            if (AdConfig.downloadType == 0) {
                                AdConfig.interstitialLimit = 10;
                                AdConfig.videoLimit = 8;
                            } else if (AdConfig.downloadType == 1) {
                                AdConfig.interstitialLimit = 3;
                                AdConfig.videoLimit = 3;
                            } else if (AdConfig.downloadType == 2) {
                                AdConfig.interstitialLimit = 1;
                                AdConfig.videoLimit = 1;
                            }
                        }
                        // A numeric "meizu" entry overrides the interstitial limit and a numeric
                        // "baidu" entry overrides the video limit. An unparseable value is logged
                        // and the earlier limit is kept.
                        String meizu = obj.get("meizu");
                        if (!TextUtils.isEmpty(meizu)) {
                            try {
                                AdConfig.interstitialLimit = Integer.parseInt(meizu);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        String baidu = obj.get("baidu");
                        if (!TextUtils.isEmpty(baidu)) {
                            try {
                                AdConfig.videoLimit = Integer.parseInt(baidu);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // A "wandoujia" value of "1" or "2" is checked last, so it overrides
                        // everything above. For example, "meizu" of "5" with "wandoujia" of "2"
                        // ends at limits 1 and 1 with download type 1 becoming 2.
                        String wandoujia= obj.get("wandoujia");
                        if ("1".equals(wandoujia)) {
                            AdConfig.downloadType = 1;
                            AdConfig.interstitialLimit = 3;
                            AdConfig.videoLimit = 3;
                        }
                        if ("2".equals(wandoujia)) {
                            AdConfig.downloadType = 2;
                            AdConfig.interstitialLimit = 1;
                            AdConfig.videoLimit = 1;
                        }
                    } else { // 降级处理
                        // Without a config map, only closeAd == 1 blocks ads; the limits and
                        // download type keep their previous values.
                        AdConfig.adsBlocked = config.getCloseAd() == 1;
                    }
                } else { // 请求失败
                    // A non-200 code leaves everything except the block flag untouched.
                    AdConfig.adsBlocked = config.getCloseAd() == 1;
                }

                // Every delivered response, whatever its code, moves on to scheduleAdInit.
                scheduleAdInit();
            }

            @Override
            public void onError(Throwable e) {
                // After the third failed attempt the app continues with whatever AdConfig already
                // holds instead of retrying again.
                if (retryCount > 2) {
                    scheduleAdInit();
                } else {
                    retryCount++;
                    requestAdConfig();
                }
            }

            @Override
            public void a() {
            }

        });
    }

    /**
     * Starts Umeng analytics with AdConfig.appId and this build's channel, and turns on automatic
     * page collection. It is only reached when ads are not blocked.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.appId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * A blocked state goes straight to MainActivity. Otherwise analytics starts first, then a
     * splash ad loads at once if the SDK is already initialised, or after AdSdkHolder's init
     * succeeds. An init failure marks ads blocked for the rest of the session before leaving.
     */
    private void initAdSdkAndJump() {
        if (!AdConfig.adsBlocked) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdSdkHolder.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int i, String s) {
                        Log.i("广告TAG", "初始化失败");
                        AdConfig.adsBlocked = true;
                        jumpToMain();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }
                });
            }
        } else {
            jumpToMain();
        }
    }

    /**
     * The express size is given in dp and the image size in px. For example, a 1080 by 2340 px
     * screen at density 3 gives 360 by 780 dp; when shrinking, that becomes 624 dp and 1872 px
     * high.
     */
    private void loadSplashAd() {
        // 获取设备屏幕分辨率
        float expressViewWidth = ScreenUtils.getScreenWidthDp(this);
        int widthPx = ScreenUtils.getScreenWidthPx(this);
        int screenHeight = ScreenUtils.getScreenHeightPx(this);
        float expressViewHeight = ScreenUtils.pxToDp(this, screenHeight);
        // 判断是否需要切换尺寸
        if (isShrinkSplash) {
            expressViewHeight = expressViewHeight * 4/5f;
            screenHeight = (int) (screenHeight * 4/5f);
        }
        adNative = AdSdkHolder.getTTAdManager().createAdNative(this);
        // The splash slot uses the reward code id as its code id, which is why scheduleAdInit
        // blocks ads when that id is empty. The SDK download type is 1 only when
        // AdConfig.downloadType is 0, and 0 otherwise.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getRewardCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(widthPx, screenHeight)  // 开屏广告画面
                .setDownloadType(AdConfig.downloadType == 0 ? 1 : 0)
                .build();
        // The last argument is the load timeout in milliseconds; reaching it calls onTimeout and
        // leaves for MainActivity.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                jumpToMain();
            }

            @Override
            public void onTimeout() {
                jumpToMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                // A null ad returns here, before any listener is attached.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The ad view is attached only while the activity is still alive and the container
                // is bound. Otherwise the app leaves at once, though the listeners below are still
                // set on the ad.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);

                    //显示开屏广告
                    mSplashContainer.setVisibility(View.VISIBLE);

                    // 广告被阻止时，设置容器和广告View为不可点击
                    if (AdConfig.adsBlocked) {
                        // In this case the ad stays visible, but the container and the ad view
                        // reject taps.
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    jumpToMain();
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        jumpToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        jumpToMain();
                    }
                });
                // Only ads with interaction type 4 get a download listener. It just sets hasShow
                // on the first active-download callback; the other callbacks are empty.
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }
        }, 3000);
    }

    /**
     * Fetches the app-level entry under the fixed package key. Its map entries set the channel
     * ("appName"), reward, interstitial, full-screen video and banner code ids ("huawei", "vivo",
     * "xiaomi", "oppo") and the app id ("three"). It then applies the same ad rules as
     * requestAdConfig.
     */
    private void requestAppConfig() {
        p request = p.n("api/queryConfigByKey");
        request.d("key", "com.pkse.wenhs");
        ((r) request).b(AdConfigModel.class).g(h_2.c(this))
                .a(new g.a.a.g.a<AdConfigModel>() {

                    @Override
                    public void f(AdConfigModel config) {
                        int code = config.getCode();
                        if (code == 200) {
                            Map<String, String> obj = config.getObj();
                            if (obj != null) {
                                AdConfig.setChannel(obj.get("appName"));

                                AdConfig.setRewardCodeId(obj.get("huawei"));

                                AdConfig.setInterstitialCodeId(obj.get("vivo"));
                                AdConfig.setFullVideoCodeId(obj.get("xiaomi"));
                                AdConfig.setBannerCodeId(obj.get("oppo"));

                                AdConfig.setAppId(obj.get("three"));
                                String channel = getString(R.string.channel);
                                // Unlike requestAdConfig, status "0" does not force blocking here;
                                // only the channel entry and closeAd decide.
                                if (config.getCloseAd() == -1) {
                                    AdConfig.adsBlocked = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                                } else if ("huawei".equals(channel) || "vivo".equals(channel)) {
                                    AdConfig.adsBlocked = config.getCloseAd() == 1;
                                } else {
                                    AdConfig.adsBlocked = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                                }
                                AdConfig.downloadType = config.getVacation();
                                String status = obj.get("status");
                                if ("0".equals(status)) {
                                    AdConfig.downloadType = 0;
                                    AdConfig.interstitialLimit = 10;
                                    AdConfig.videoLimit = 8;
                                } else {
                                    if (AdConfig.downloadType == 0) {
                                        AdConfig.interstitialLimit = 10;
                                        AdConfig.videoLimit = 8;
                                    } else if (AdConfig.downloadType == 1) {
                                        // Download type 1 gives an interstitial limit of 4 here,
                                        // against 3 in requestAdConfig. The "wandoujia" override
                                        // below still sets it back to 3.
                                        AdConfig.interstitialLimit = 4;
                                        AdConfig.videoLimit = 3;
                                    } else if (AdConfig.downloadType == 2) {
                                        AdConfig.interstitialLimit = 1;
                                        AdConfig.videoLimit = 1;
                                    }
                                }
                                String meizu = obj.get("meizu");
                                if (!TextUtils.isEmpty(meizu)) {
                                    try {
                                        AdConfig.interstitialLimit = Integer.parseInt(meizu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String baidu = obj.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        AdConfig.videoLimit = Integer.parseInt(baidu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String wandoujia= obj.get("wandoujia");
                                if ("1".equals(wandoujia)) {
                                    AdConfig.downloadType = 1;
                                    AdConfig.interstitialLimit = 3;
                                    AdConfig.videoLimit = 3;
                                } else if ("2".equals(wandoujia)) {
                                    AdConfig.downloadType = 2;
                                    AdConfig.interstitialLimit = 1;
                                    AdConfig.videoLimit = 1;
                                }
                            } else { // 降级处理
                                AdConfig.adsBlocked = config.getCloseAd() == 1;
                            }

                        } else { // 请求失败
                            AdConfig.adsBlocked = config.getCloseAd() == 1;
                        }
                        // Success with any code continues to ad init, as in requestAdConfig.
                        scheduleAdInit();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the same counter as requestAdConfig, so the same limit of three
                        // attempts applies.
                        if (retryCount > 2) {
                            scheduleAdInit();
                        } else {
                            retryCount++;
                            requestAppConfig();
                        }
                    }

                    @Override
                    public void a() {
                    }

                });
    }

    /**
     * A null or empty reward code id leaves no splash slot to load, so ads are blocked before the
     * one-second delayed init is posted.
     */
    private void scheduleAdInit() {
        if (TextUtils.isEmpty(AdConfig.getRewardCodeId())) {
            AdConfig.adsBlocked = true;
        }
        handler.postDelayed(() -> {
            initAdSdkAndJump();
        }, 1000L);
    }

    /**
     * When the system brings an existing task to the front with this activity, it closes at once
     * so the splash and config requests do not run again.
     */
    @Override
    protected void initViews() {
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // The per-session ad counters start from zero on each fresh launch.
        AdConfig.interstitialCount = 0;
        AdConfig.videoCount = 0;
        // If the channel is "1" or no reward code id is known yet, the full app config is fetched,
        // which also fills the channel and code ids. Otherwise only the channel's ad config is
        // refreshed.
        if ("1".equals(AdConfig.getChannel()) || TextUtils.isEmpty(AdConfig.getRewardCodeId())) {
            requestAppConfig();
        } else {
            requestAdConfig();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    /**
     * Every exit, including jumpToMain, closes without a transition animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Both window calls come before super.onCreate because requestWindowFeature has to run before
     * any content view is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending delayed ad init, so no SDK init or navigation starts after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
