/*
 * Tests the unit conversion screens. The list page must open each of the four converter pages in
 * order. Every converter must convert 100 correctly for every pair of its units and clear the
 * output when the input is only partial. pick opens a unit dialog by tapping a label and clicks
 * the menu item at the given index. Expected values come from SCALE or, for the first page, from
 * the kelvin helpers.
 */
package com.net.wanglzs.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pkse.wenhs.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UnitChangeActivityTest {

    private static final Class<?>[] PAGES = {WenduChangeActivity.class, ZhiliangChangeActivity.class,
            ShijianChangeActivity.class, YaliChangeActivity.class};
    // 各单位折合成 克 / 秒 / 帕斯卡
    private static final double[][] SCALE = {{0, 0, 0}, {1000, 1, 1e-3, 1e-6}, {3600, 60, 1}, {1e6, 1e3, 100, 1}};

    @Test
    public void listOpensEachConverter() {
        UnitChangeActivity a = Robolectric.buildActivity(UnitChangeActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.list);
        list.measure(0, 0);
        // Layout is needed so the four rows exist as child views to click.
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < 4; i++) {
            list.getChildAt(i).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(PAGES[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static void items(View v, List<View> out) {
        // Menu items are collected in view-tree order, which the tests take as the dialog's option
        // order.
        if (v instanceof QMUIDialogMenuItemView) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) items(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void pick(Activity a, int tv, int which) {
        a.findViewById(tv).performClick();
        shadowOf(getMainLooper()).idle();
        List<View> out = new ArrayList<>();
        items(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        out.get(which).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static double kelvin(int unit, double v) {
        // Unit 0 follows the Celsius formula and unit 1 the Fahrenheit one; any other unit is
        // taken as kelvin already.
        return unit == 0 ? v + 273.15 : unit == 1 ? (v + 459.67) * 5 / 9 : v;
    }

    private static double fromKelvin(int unit, double k) {
        return unit == 0 ? k - 273.15 : unit == 1 ? k * 9 / 5 - 459.67 : k;
    }

    // 每个换算页面的每一对单位都经对话框选出，再输入只有符号或小数点的半个数字，最后清空输入
    @Test
    @SuppressWarnings("unchecked")
    public void everyUnitPairConverts() {
        for (int p = 0; p < 4; p++) {
            Activity a = Robolectric.buildActivity((Class<Activity>) PAGES[p]).setup().get();
            EditText et1 = a.findViewById(R.id.et1), et2 = a.findViewById(R.id.et2);
            et1.setText("100");
            int n = SCALE[p].length;
            for (int i = 0; i < n; i++) {
                for (int j = 0; j < n; j++) {
                    pick(a, R.id.tv1, i);
                    pick(a, R.id.tv2, j);
                    // For example, page 0 from unit 0 to unit 1 gives 100 + 273.15 = 373.15 K,
                    // then 373.15 × 9 / 5 − 459.67 = 212. Page 1 from unit 0 to unit 1 gives 100 ×
                    // 1000 / 1 = 100000.
                    double want = p == 0 ? fromKelvin(j, kelvin(i, 100)) : 100 * SCALE[p][i] / SCALE[p][j];
                    // The tolerance is relative: a billionth of the expected value.
                    assertEquals(p + ":" + i + ">" + j, want, Double.parseDouble(et2.getText().toString()), 1e-9 * Math.abs(want));
                }
            }
            // Only a sign, only a point, or nothing must each leave the output empty.
            for (String partial : new String[]{"-", ".", ""}) {
                et1.setText(partial);
                assertEquals(partial, "", et2.getText().toString());
            }
        }
    }
}
