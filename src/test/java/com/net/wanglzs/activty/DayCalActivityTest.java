/*
 * Tests the day calculator both through its screen and through the calendar classes directly. run
 * fills the two date fields and the day-count field, presses btn1 (days between) or btn2 (date
 * after n days), idles the looper and returns the result text. The middle test compares
 * DateMath.addDays and DateDifference.daysBetween with LocalDate on leap, century and range-edge
 * cases.
 */
package com.net.wanglzs.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.widget.EditText;
import android.widget.TextView;

import com.net.wanglzs.calendar.CalendarDate;
import com.net.wanglzs.calendar.DateDifference;
import com.net.wanglzs.calendar.DateMath;
import com.pkse.wenhs.R;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DayCalActivityTest {

    private DayCalActivity a;

    @Before
    public void setUp() {
        a = Robolectric.buildActivity(DayCalActivity.class).setup().get();
    }

    private String run(String d1, String d2, String d3, int btn) {
        ((EditText) a.findViewById(R.id.date1)).setText(d1);
        ((EditText) a.findViewById(R.id.date2)).setText(d2);
        ((EditText) a.findViewById(R.id.date3)).setText(d3);
        a.findViewById(btn).performClick();
        shadowOf(getMainLooper()).idle();
        return ((TextView) a.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void calculatesDaysAndDate() {
        // 2024 is a leap year, so 1 January to 31 December is 365 days. Adding 60 days to 1
        // January passes 31 days of January and 29 of February and lands on 1 March.
        assertEquals("相差365天", run("20240101", "20241231", "", R.id.btn1));
        assertEquals("2024年3月1日", run("20240101", "", "60", R.id.btn2));
    }

    // 闰日、年末、2100（平年）与 2000（闰年）、按年跳跃与回退、范围两端，与 LocalDate 对照
    @Test
    public void calendarMatchesLocalDate() throws Exception {
        int[][] cases = {{20240228, 2}, {20231231, 1}, {21000228, 1}, {20991231, 425},
                {20000228, 1}, {19991231, 61}, {20240105, 198}, {20230101, 561},
                {20240310, 200}, {15830101, 100000}, {18000301, 100000}, {15830101, 590596}};
        for (int[] c : cases) {
            // Each case is a yyyymmdd start and a day count, and daysBetween must give back the
            // count that addDays was given.
            CalendarDate from = new CalendarDate(c[0]);
            LocalDate want = LocalDate.of(from.year, from.month, from.day).plusDays(c[1]);
            CalendarDate to = DateMath.addDays(from, c[1]);
            assertEquals(want, LocalDate.of(to.year, to.month, to.day));
            assertEquals(c[1], DateDifference.daysBetween(from, to));
        }
    }

    @Test
    public void wrongEntriesGiveMessages() {
        int b1 = R.id.btn1, b2 = R.id.btn2;
        // The whole accepted span, 1583-01-01 to 3199-12-31, is 590596 days, the same count as the
        // last calendar case.
        assertEquals("相差590596天", run("15830101", "31991231", "", b1));
        assertEquals("请输入数字", run("", "20240101", "", b1));
        assertEquals("请输入数字", run("20240101", "2024a101", "", b1));
        assertEquals("请输入数字", run("20240101", "", "", b2));
        assertEquals("年份不能早于1583年", run("15821231", "20240101", "", b1));
        assertEquals("年份不能晚于3199年", run("20240101", "32000101", "", b1));
        assertEquals("月份不存在", run("20241301", "20250101", "", b1));
        // 2100 is divisible by 100 but not by 400, so it has no 29 February.
        assertEquals("该月没有这一天", run("21000229", "", "1", b2));
        assertEquals("起始日期不能晚于结束日期", run("20240102", "20240101", "", b1));
        assertEquals("天数不能为负数", run("20240101", "", "-1", b2));
        assertEquals("年份不能晚于3199年", run("31991231", "", "1", b2));
        // The largest int day count must still be reported as past year 3199.
        assertEquals("年份不能晚于3199年", run("20240131", "", "2147483647", b2));
    }
}
