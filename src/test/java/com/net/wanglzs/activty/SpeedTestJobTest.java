/*
 * Runs the speed test against a fake https source installed as the JVM's URL handler, so no
 * network is used. The first test goes from MainActivity through region and country to
 * SpeedTestActivity, runs a test and checks the final readings. The second makes the connection
 * fail and checks that the test ends. The third calls the private bandwidth and speed-format
 * helpers by reflection.
 */
package com.net.wanglzs.activty;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.net.wanglzs.MainActivity;
import com.net.wanglzs.ads.AdConfig;
import com.pkse.wenhs.R;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestJobTest {
    static final int SIZE = 500_000;

    // 测试文件由本机提供：https 地址读到 SIZE 个字节，每 1000 字节至少停 1ms（速度低于 1MB/s）；
    // 系统属性 speedtest.offline 为 true 时连接失败
    static void serveLocally() {
        try {
            // The factory returns null for every protocol except https, which leaves the built-in
            // handlers in place. URL accepts a factory only once per JVM and throws an Error after
            // that, which the catch absorbs.
            URL.setURLStreamHandlerFactory(p -> !"https".equals(p) ? null : new URLStreamHandler() {
                protected URLConnection openConnection(URL u) {
                    return new URLConnection(u) {
                        public void connect() throws IOException {
                            // The system property is read on each connect, so one test can switch
                            // the source offline without reinstalling the factory.
                            if (Boolean.getBoolean("speedtest.offline")) throw new ConnectException("offline");
                        }
                        public int getContentLength() { return SIZE; }
                        public InputStream getInputStream() {
                            return new InputStream() {
                                int left = SIZE;
                                public int read() {
                                    // A 1 ms sleep at every thousandth remaining byte gives about
                                    // 500 sleeps over 500,000 bytes. The download therefore takes
                                    // at least half a second and stays under 1 MB/s.
                                    if (left % 1000 == 0) try { Thread.sleep(1); } catch (InterruptedException ignored) {}
                                    return left-- > 0 ? 1 : -1;
                                }
                            };
                        }
                    };
                }
            });
        } catch (Error alreadySet) {
            // 同一 JVM 中已装过
        }
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        shadowOf(getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call sees only starts made
        // since the last one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void waitForButton(TextView btn) throws InterruptedException {
        // Polls up to 100 times at 100 ms, about 10 seconds, while the download runs off the main
        // thread; idling after each wait applies any posted UI update.
        for (int i = 0; i < 100 && !btn.isEnabled(); i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void regionCountrySpeedTest() throws Exception {
        AdConfig.adsBlocked = true;
        serveLocally();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.menu1).performClick();
        ChooseAreaActivity area = next(main, ChooseAreaActivity.class);
        controller.destroy();

        area.findViewById(R.id.menu6).performClick(); // 欧洲
        // peek leaves the intent in place so next can still take it; the area extra carries the
        // tapped view's id.
        assertEquals(R.id.menu6, shadowOf(area).peekNextStartedActivity().getIntExtra("area", 0));
        ChooseCountryActivity country = next(area, ChooseCountryActivity.class);
        RecyclerView list = country.findViewById(R.id.list);
        // Measuring and laying out the RecyclerView makes it create child views, which the row
        // assertions and clicks need.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("丹麦", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(1).performClick();
        SpeedTestActivity test = next(country, SpeedTestActivity.class);
        TextView btn = test.findViewById(R.id.btnTest);
        btn.performClick();
        assertFalse(btn.isEnabled());
        waitForButton(btn);
        assertTrue(btn.isEnabled());
        assertEquals("开始测试", btn.getText().toString());
        String ave = ((TextView) test.findViewById(R.id.download)).getText().toString();
        // A speed under 1 MB/s is under 8 Mbps, so the average must be one digit with two
        // decimals, and not zero.
        assertTrue(ave, ave.matches("\\d\\.\\d\\dMbps") && !ave.equals("0.00Mbps"));
        assertEquals("0KB/S", ((TextView) test.findViewById(R.id.speed)).getText().toString());
        assertEquals("10M", ((TextView) test.findViewById(R.id.kuandai)).getText().toString());
        assertTrue(((TextView) test.findViewById(R.id.yanchi)).getText().toString().matches("\\d+ms"));
    }

    @Test
    public void failedDownloadEndsTheTest() throws Exception {
        serveLocally();
        System.setProperty("speedtest.offline", "true");
        try {
            SpeedTestActivity test = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
            TextView btn = test.findViewById(R.id.btnTest);
            btn.performClick();
            waitForButton(btn);
            assertTrue(btn.isEnabled());
            assertEquals("开始测试", btn.getText().toString());
        } finally {
            // Cleared in finally so a failure here cannot leave later tests offline.
            System.clearProperty("speedtest.offline");
        }
    }

    // 带宽档位与速度读数：速度以字节/秒计，读数是兆比特/秒
    @Test
    public void bandwidthLabel() throws Exception {
        SpeedTestActivity a = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        Method m = SpeedTestActivity.class.getDeclaredMethod("updateBandwidthLabel", double.class);
        m.setAccessible(true);
        TextView label = a.findViewById(R.id.kuandai);
        // Bands use 1024 × 1024 bytes: anything up to one such unit shows 10M, 2.5 units show 20M
        // and 5 units show 50M.
        double mb = 1024 * 1024;
        double[] speeds = {0, mb - 1, mb, 2.5 * mb, 5 * mb};
        String[] labels = {"10M", "10M", "10M", "20M", "50M"};
        for (int i = 0; i < speeds.length; i++) {
            m.invoke(a, speeds[i]);
            assertEquals(labels[i], label.getText().toString());
        }
        Method format = SpeedTestActivity.class.getDeclaredMethod("formatSpeed", double.class);
        format.setAccessible(true);
        // mb / 8 bytes per second is 1024 × 1024 bits per second and shows as 1.00Mbps, so the
        // Mbps unit here is binary too.
        assertEquals("1.00Mbps", format.invoke(a, mb / 8));
    }
}
