/*
 * Checks how LauncherActivity turns the config server's JSON answer into AdConfig values. Each
 * load writes a new JSON file into a temp directory that a local server serves. It then resets
 * AdConfig, starts LauncherActivity and waits until the channel is no longer "1". check then
 * compares the four resulting AdConfig fields. The cases run in order and share one server.
 */
package com.net.wanglzs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.net.wanglzs.activty.LauncherActivity;
import com.net.wanglzs.ads.AdConfig;
import com.sun.net.httpserver.HttpServer;
import configserver.ConfigServer;
import java.nio.file.*;
import k.f.i.p;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LauncherConfigTest {
    private Path dir;

    /** 启动页按配置服务的应答定广告开关和次数上限（本渠道 huawei） */
    @Test
    public void configRules() throws Exception {
        dir = Files.createTempDirectory("cfg");
        // Port 0 lets the system pick a free port, which is then read back from the server
        // address.
        HttpServer server = ConfigServer.start(0, dir.toFile());
        p.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            // closeAd 为 -1 时看渠道值是否为 1.1，否则看 closeAd；vacation 定上限，status 0 复位
            load(-1, 2, "1.1", "");
            // Without overrides, vacation 2 gives type 2 with limits 1 and 1, vacation 1 gives
            // type 1 with 4 and 3, and status 0 gives type 0 with 10 and 8.
            check(true, 2, 1, 1);
            load(0, 1, "1.1", "");
            check(false, 1, 4, 3);
            load(1, 2, "8", ",\"status\":\"0\"");
            check(true, 0, 10, 8);
            // meizu/baidu 覆盖上限（不是数字时不变），wandoujia 最后说了算
            load(0, 0, "8", ",\"meizu\":\"5\",\"baidu\":\"x\"");
            check(false, 0, 5, 8);
            load(0, 1, "8", ",\"wandoujia\":\"2\"");
            check(false, 2, 1, 1);
            load(0, 2, "8", ",\"meizu\":\"5\",\"wandoujia\":\"1\"");
            check(false, 1, 3, 3);
        } finally {
            server.stop(0);
        }
    }

    private void load(int closeAd, int vacation, String huawei, String more) throws Exception {
        AdConfig.setChannel("1");
        AdConfig.setRewardCodeId("");
        AdConfig.adsBlocked = false;
        // Setting all three fields to -1 shows whether the launcher actually wrote each of them.
        AdConfig.downloadType = AdConfig.interstitialLimit = AdConfig.videoLimit = -1;
        // appName "hw" is what the launcher stores as the channel, so the wait loop below can tell
        // that the answer has been applied.
        Files.writeString(dir.resolve("com.pkse.wenhs.json"), "{\"code\":200,\"closeAd\":" + closeAd + ",\"vacation\":"
                + vacation + ",\"obj\":{\"appName\":\"hw\",\"huawei\":\"" + huawei + "\"" + more + "}}");
        var launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        // Waits up to 250 rounds of 20 ms, about 5 seconds, for the background request to finish
        // and its result to be posted.
        for (int i = 0; i < 250 && "1".equals(AdConfig.getChannel()); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("hw", AdConfig.getChannel());
        launcher.destroy();
    }

    private void check(boolean blocked, int downloadType, int interstitialLimit, int videoLimit) {
        assertEquals(blocked, AdConfig.adsBlocked);
        assertEquals(downloadType, AdConfig.downloadType);
        assertEquals(interstitialLimit, AdConfig.interstitialLimit);
        assertEquals(videoLimit, AdConfig.videoLimit);
    }
}
