/*
 * Walks the Danmu flow end to end. Text typed into DanmuActivity shows in the tvPre preview, then
 * a large size and two colours are chosen. The edit box's right icon starts ShowDanmuActivity,
 * which must show the same text, size and colours. On the shown page, tapping the text toggles the
 * close controls, and the close button finishes the page.
 */
package com.net.wanglzs.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import com.pkse.wenhs.R;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DanmuActivityTest {

    // 打开选色框，把某条拖动条拖到 value 再按确定
    private void pick(DanmuActivity a, int button, String bar, int value) {
        // The seek bar is found by its content description, the colour name passed as bar, and the
        // first match is used; an empty result would throw.
        a.findViewById(button).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ArrayList<View> out = new ArrayList<>();
        d.getWindow().getDecorView().findViewsWithText(out, bar, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ((SeekBar) out.get(0)).setProgress(value);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typeSizeColoursPreviewAndClose() {
        DanmuActivity a = Robolectric.buildActivity(DanmuActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.etContent)).setText("加油");
        TextView pre = a.findViewById(R.id.tvPre);
        assertEquals("加油", pre.getText().toString());
        a.findViewById(R.id.rbLarge).performClick();
        pick(a, R.id.btnTextColor, "红", 255);
        pick(a, R.id.btnBjColor, "绿", 0);
        // Both colours are checked on the preview first, then again on the shown page, to prove
        // that they are carried by the started intent.
        assertEquals(0xffff0000, pre.getCurrentTextColor());
        assertEquals(0xfff200f5, ((ColorDrawable) pre.getBackground()).getColor());

        a.findViewById(R.id.qmui_dialog_edit_right_icon).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        ShowDanmuActivity s = Robolectric.buildActivity(ShowDanmuActivity.class, intent).setup().get();
        TextView tv = s.findViewById(R.id.tvContent);
        assertEquals("加油", tv.getText().toString());
        // getTextSize is in pixels; the large option must come out as 50.
        assertEquals(50f, tv.getTextSize(), 0.01f);
        assertEquals(0xffff0000, tv.getCurrentTextColor());
        assertEquals(0xfff200f5, ((ColorDrawable) s.findViewById(R.id.rootLayout).getBackground()).getColor());

        View close = s.findViewById(R.id.btnClose);
        View closeWord = s.findViewById(R.id.tvClose);
        // Each tap switches the close button and its label between visible and gone; the third tap
        // shows them again so close can be pressed.
        tv.performClick();
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(View.VISIBLE, closeWord.getVisibility());
        tv.performClick();
        assertEquals(View.GONE, close.getVisibility());
        assertEquals(View.GONE, closeWord.getVisibility());
        tv.performClick();
        close.performClick();
        assertTrue(s.isFinishing());
    }
}
