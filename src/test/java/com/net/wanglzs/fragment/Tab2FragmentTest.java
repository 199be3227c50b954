/*
 * Robolectric tests for the second tab's network check page, found through MainActivity's fragment
 * manager. With location permission granted, a click must disable the button and, within seven
 * seconds, show three check marks, a toast and an enabled button again. Destroying the activity
 * mid-check must produce no toast. A scan-results broadcast must fill the name, encryption and
 * strength fields from the connected network. A denied permission answer must leave the check
 * unstarted.
 */
package com.net.wanglzs.fragment;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.net.wanglzs.MainActivity;
import com.net.wanglzs.ads.AdConfig;
import com.pkse.wenhs.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class Tab2FragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Root view of the Tab2Fragment found in setUp; it stays null if no such fragment exists, and
     * every view() lookup would then throw.
     */
    private View page;

    @Before
    public void setUp() {
        AdConfig.adsBlocked = true;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ((QMUITabSegment) activity.findViewById(R.id.tabs)).selectTab(1);
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof Tab2Fragment) page = f.getView();
        }
    }

    @After
    public void tearDown() {
        // leavingDuringTheCheckIsQuiet destroys the activity itself and sets controller to null,
        // so this check stops a second destroy.
        if (controller != null) controller.destroy();
    }

    private void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private View view(int id) {
        return page.findViewById(id);
    }

    private void clickTest() {
        view(R.id.btnTest).performClick();
        idle();
    }

    @Test
    public void grantedCheckEndsWithThreeMarks() {
        // The permission is granted up front, so the click goes straight to the check without a
        // permission request.
        shadowOf(activity.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        clickTest();
        assertFalse(view(R.id.btnTest).isEnabled());
        // idleFor moves the paused main looper's clock forward seven seconds and runs every task
        // posted for that span, so the whole delayed check must end within it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        for (int id : new int[]{R.id.iv1, R.id.iv2, R.id.iv3}) {
            // getCreatedFromResId gives the resource the background drawable was loaded from; each
            // of the three marks must come from the gou mipmap.
            assertEquals(R.mipmap.gou, shadowOf(view(id).getBackground()).getCreatedFromResId());
        }
        assertEquals("恭喜，您的网络很安全", ShadowToast.getTextOfLatestToast());
        assertTrue(view(R.id.btnTest).isEnabled());
    }

    @Test
    public void leavingDuringTheCheckIsQuiet() {
        shadowOf(activity.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        clickTest();
        // The activity is destroyed while the check's delayed tasks are still queued; running them
        // afterwards must not show any toast at all.
        controller.destroy();
        controller = null;
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void connectedWifiFillsTheFields() {
        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The connection info's BSSID matches only the "Home" scan result, so "Home" is the
        // connected network even though "Guest" is listed first.
        shadowOf(info).setBSSID("00:11:22:33:44:55");
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Guest", "66:77:88:99:aa:bb", "[ESS]", -80, 2412),
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -50, 2412)));
        activity.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle();
        assertEquals("Home", ((TextView) view(R.id.tv1)).getText().toString());
        // The expected values come from the Home entry only: "WPA2" from its capabilities
        // "[WPA2-PSK-CCMP][ESS]", and "强" for its level of -50, where Guest's -80 would not be
        // used.
        assertEquals("WPA2", ((TextView) view(R.id.tv2)).getText().toString());
        assertEquals("强", ((TextView) view(R.id.tv3)).getText().toString());
    }

    @Test
    public void onlyAGrantingAnswerStartsTheCheck() {
        // Denying first makes the click issue a runtime permission request instead of starting the
        // check.
        shadowOf(activity.getApplication()).denyPermissions(ACCESS_FINE_LOCATION);
        clickTest();
        answer(PERMISSION_DENIED);
        // After a denial, the first mark must stay invisible and the button must stay enabled, so
        // nothing was started.
        assertEquals(View.INVISIBLE, view(R.id.iv1).getVisibility());
        assertTrue(view(R.id.btnTest).isEnabled());

        // A second click must ask again, and only this granted answer may start the check.
        clickTest();
        answer(PERMISSION_GRANTED);
        assertEquals(View.VISIBLE, view(R.id.iv1).getVisibility());
        assertFalse(view(R.id.btnTest).isEnabled());
    }

    // 像系统权限弹窗那样答复最近一次申请
    private void answer(int result) {
        // Robolectric records the request as an activity started for result; replying to that
        // intent with the names and results extras delivers the answer through the normal result
        // path.
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{ACCESS_FINE_LOCATION})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
        // Runs the work queued by the result callback so that its effects on the views can be
        // asserted.
        idle();
    }
}
