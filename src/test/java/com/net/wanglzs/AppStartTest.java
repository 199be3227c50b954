/*
 * Drives the real start chain the way a home-screen launch would. The page named by the manifest's
 * launch intent shows a consent dialog; accepting leads to the next page, which requests remote
 * config and then opens MainActivity. One test runs a local config server on the port in
 * api_base_url and checks that the ad and channel settings come from it. The other runs with no
 * server and expects ads to be blocked. Every built controller is recorded in started so the After
 * hook can destroy it, and native graphics mode lets the main screen be drawn into a real PNG.
 */
package com.net.wanglzs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.wanglzs.ads.AdConfig;
import com.pkse.wenhs.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * 像桌面启动器那样启动应用：同意协议 → 启动页请求配置 → 主界面，打印主界面的文字并保存截图。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Before
    public void resetConfig() {
        // AdConfig is static, so each test starts with ads allowed, placeholder channel "1" and an
        // empty reward code id; otherwise a value left by another test could decide the outcome.
        AdConfig.adsBlocked = false;
        AdConfig.setChannel("1");
        AdConfig.setRewardCodeId("");
    }

    /** 销毁建过的页面，免得留下的 EventBus 订阅影响别的测试 */
    @After
    public void destroyActivities() {
        for (ActivityController<? extends Activity> controller : started) {
            controller.destroy();
        }
    }

    @Test
    public void startReachesMainScreenWithConfigServer() throws Exception {
        // The stub server listens on whatever port the app's own base URL names, so the app
        // reaches it with no redirection.
        int port = URI.create(context.getString(R.string.api_base_url)).getPort();
        HttpServer server = ConfigServer.start(port, new File("stubs/configserver/data"));
        try {
            MainActivity main = launch();
            assertFalse("配置服务打开了广告", AdConfig.adsBlocked);
            // wenhs_huawei is expected to come from the stub data directory and to replace the "1"
            // set in resetConfig.
            assertEquals("wenhs_huawei", AdConfig.getChannel());
            List<String> texts = screenTexts(main);
            System.out.println("主界面：" + texts);
            assertTrue(texts.containsAll(List.of("网络测速", "网络安全", "个人中心")));
            // FileOutputStream fails if the target directory does not exist.
            saveScreenshot(main, new File("target/main-screen.png"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void startReachesMainScreenWithoutConfigServer() throws Exception {
        MainActivity main = launch();
        // With nothing listening, the config request fails. The app is expected to fall back to
        // blocking ads and still reach the main screen.
        assertTrue("没有配置服务时关闭广告", AdConfig.adsBlocked);
        assertTrue(screenTexts(main).contains("个人中心"));
    }

    /** 清单中 MAIN/LAUNCHER 的页面 */
    private Class<? extends Activity> launcherActivityClass() throws ClassNotFoundException {
        // getLaunchIntentForPackage resolves the MAIN/LAUNCHER entry; it returns null when none is
        // declared, and the next line would then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private MainActivity launch() throws Exception {
        // Building the first page shows the consent dialog. Clicking positive and idling the
        // looper lets the page start its successor before follow looks for it.
        Activity start = build(launcherActivityClass(), null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Activity launcher = follow(start);
        Activity main = follow(launcher);
        return (MainActivity) main;
    }

    /** 等待 from 启动下一个页面（网络请求在后台线程，主线程延时 1 秒），并把它建起来 */
    private Activity follow(Activity from) throws Exception {
        Intent next = null;
        // Each round sleeps 25 ms of real time for the background request and advances the main
        // looper 100 ms of fake time for its delayed post. The 200 rounds allow at least 5 real
        // seconds and 20 looper seconds before the assert fails.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull(from.getClass().getSimpleName() + " 没有跳转", next);
        // The next page is built from the exact intent that was started, so it gets the same
        // extras as in a real launch.
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = build(cls, next);
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private Activity build(Class<? extends Activity> cls, Intent intent) {
        // setup takes the page through create, start, resume and visible. Recording the controller
        // here lets destroyActivities tear it down even when an assertion fails.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller.get();
    }

    private List<String> screenTexts(MainActivity main) {
        List<String> texts = new ArrayList<>();
        // Tab titles are read through the segment's own API and added first, then the visible view
        // tree is walked for TextView text.
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            texts.add(tabs.getTab(i).getText().toString());
        }
        collectTexts(main.getWindow().getDecorView(), texts);
        return texts;
    }

    private void collectTexts(View view, List<String> texts) {
        // An invisible or gone view ends the walk for its whole subtree, so text inside hidden
        // containers is never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private void saveScreenshot(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws on a zero width or height, so the decor view must already be
        // laid out; native graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("截图：" + file.getPath());
    }
}
