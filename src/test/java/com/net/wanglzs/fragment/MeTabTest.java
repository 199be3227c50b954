/*
 * Robolectric tests for the third tab of MainActivity and the screens it opens. Each row click
 * must start an activity whose top bar shows the expected title, and two of those screens must
 * load a bundled asset page into their WebView. FeedbackActivity must show a thank-you toast and
 * finish on submit. WebActivity must load its "url" extra, or finish when the extra is missing.
 */
package com.net.wanglzs.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.net.wanglzs.MainActivity;
import com.net.wanglzs.activty.FeedbackActivity;
import com.net.wanglzs.activty.WebActivity;
import com.net.wanglzs.ads.AdConfig;
import com.pkse.wenhs.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @SuppressWarnings("unchecked")
    private static Activity start(Intent i) throws Exception {
        // The shadow only records the started intent and does not create the activity, so the test
        // builds it from the intent's explicit component class; setup() runs create, start and
        // resume so its views exist.
        Class<Activity> c = (Class<Activity>) Class.forName(i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static String loaded(Activity a) {
        // Gives the last URL the WebView was told to load, or null if it was never told to load
        // one.
        return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        AdConfig.adsBlocked = true;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(2);
        shadowOf(getMainLooper()).idle();
        // The three arrays line up by index: rows[k] must open a screen titled titles[k], and
        // pages[k] names its asset page, or is null where no page is checked.
        int[] rows = {R.id.feedback, R.id.policy, R.id.userRule, R.id.about};
        String[] titles = {"问题反馈", "隐私政策", "用户协议", "关于我们"};
        String[] pages = {null, "privacy_policy", "user_agreement", null};
        for (int k = 0; k < rows.length; k++) {
            main.findViewById(rows[k]).performClick();
            shadowOf(getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity started by its own click.
            Activity a = start(shadowOf(main).getNextStartedActivity());
            QMUITopBarLayout bar = a.findViewById(R.id.topbar);
            assertEquals(titles[k], bar.getTitleView().getText().toString());
            if (pages[k] != null) {
                assertEquals("file:///android_asset/" + pages[k] + ".html", loaded(a));
            }
        }
        controller.destroy();
    }

    @Test
    public void feedbackSubmitThanksAndCloses() {
        Activity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        a.findViewById(R.id.submit).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void webLoadsUrlOrClosesWithoutOne() {
        Intent i = new Intent().putExtra("url", "https://example.com/");
        assertEquals("https://example.com/", loaded(Robolectric.buildActivity(WebActivity.class, i).setup().get()));
        // Without the extra, the activity must already be finishing once setup() returns.
        assertTrue(Robolectric.buildActivity(WebActivity.class).setup().get().isFinishing());
    }
}
