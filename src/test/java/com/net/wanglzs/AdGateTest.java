/*
 * Robolectric tests of how MainActivity puts its tools behind ads. The first test sets AdConfig's
 * static counters, taps the menu3 tool several times and checks when the watch-an-ad dialog
 * appears and when DayCalActivity starts at once. The second swaps AdManager's private adNative
 * for a stub that returns no banners, then checks that the main screen still comes up with an
 * empty banner container and that no ad is marked as showing. After each action, tap, click and
 * idle run the main looper so that posted work is done before the asserts.
 */
package com.net.wanglzs;

import static android.content.DialogInterface.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.net.wanglzs.activty.DayCalActivity;
import com.net.wanglzs.ads.AdConfig;
import com.net.wanglzs.ads.AdManager;
import com.net.wanglzs.ads.BaseAdActivity;
import com.pkse.wenhs.R;
import java.lang.reflect.Field;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdGateTest {
    private MainActivity main;

    /** 广告开启时首次点工具先提示看广告；看过后按间隔直接打开 */
    @Test
    public void firstToolTapAsksForAd() throws Exception {
        // Ads on, no interstitial seen yet and a limit of 2; these static fields are set before
        // the activity is built so the first tap already sees them.
        AdConfig.adsBlocked = false;
        AdConfig.downloadType = 0;
        AdConfig.interstitialCount = 0;
        AdConfig.interstitialLimit = 2;
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();

        tap();
        assertEquals("观看广告可以解锁所有功能哦！", shadowOf(getLatestAlertDialog()).getMessage().toString());
        // Declining must start nothing; getNextStartedActivity also removes the intent it returns,
        // so later checks only see new starts.
        click(BUTTON_NEGATIVE);
        assertNull(shadowOf(main).getNextStartedActivity());

        // Accepting opens the tool. The next two taps then open it with no dialog, and the tap
        // after those shows the dialog again.
        tap();
        click(BUTTON_POSITIVE);
        assertToolOpened();
        tap();
        assertToolOpened();
        tap();
        assertToolOpened();
        assertFalse(getLatestAlertDialog().isShowing());
        tap();
        assertTrue(getLatestAlertDialog().isShowing());
        controller.destroy();
    }

    /** 横幅没有返回广告、插屏加载失败时，主界面照常打开，插屏不再算作加载中 */
    @Test
    public void unfilledAdsLeaveTheMainScreenUsable() throws Exception {
        AdConfig.adsEnabled = true;
        AdConfig.adsBlocked = false;
        AdConfig.downloadType = 1;
        AdConfig.videoCount = 0;
        // The SDK loader inside the AdManager singleton is replaced by reflection; the stub
        // answers a banner request with an empty list.
        Field adNative = AdManager.class.getDeclaredField("adNative");
        adNative.setAccessible(true);
        adNative.set(AdManager.getInstance(), new TTAdNative() {
            @Override
            public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                listener.onNativeExpressAdLoad(new ArrayList<>());
            }
        });
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
        // adShowing is private in BaseAdActivity, so it is read reflectively.
        Field adShowing = BaseAdActivity.class.getDeclaredField("adShowing");
        adShowing.setAccessible(true);
        assertFalse((Boolean) adShowing.get(main));
        controller.destroy();
        // AdConfig fields are static and outlive this test, so downloadType is put back to 0 for
        // whatever runs next.
        AdConfig.downloadType = 0;
    }

    private void tap() {
        main.findViewById(R.id.menu3).performClick();
        idle();
    }

    private void click(int button) {
        getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    private void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private void assertToolOpened() {
        assertEquals(DayCalActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
