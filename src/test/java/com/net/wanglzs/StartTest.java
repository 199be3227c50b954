/*
 * Checks StartActivity's consent dialog. start builds the page, checks that it is still open while
 * the dialog is up, presses the given button and idles the looper. Refusing must finish the page
 * and start nothing; accepting must finish it and start LauncherActivity.
 */
package com.net.wanglzs;

import static android.content.DialogInterface.*;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.net.wanglzs.activty.LauncherActivity;
import com.net.wanglzs.activty.StartActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** 不同意则关闭应用；同意后进入开屏页，并记住选择 */
    @Test
    public void consentDecidesStart() {
        StartActivity refused = start(BUTTON_NEGATIVE);
        assertTrue(refused.isFinishing());
        assertNull(shadowOf(refused).getNextStartedActivity());
        assertLauncherNext(start(BUTTON_POSITIVE));
        // A third launch presses nothing: the earlier acceptance must already be remembered, so
        // this line depends on running after the positive click.
        assertLauncherNext(Robolectric.setupActivity(StartActivity.class));
    }

    private StartActivity start(int button) {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        assertFalse(activity.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private void assertLauncherNext(StartActivity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
