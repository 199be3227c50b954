package com.net.wanglzs.sdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;
import com.net.wanglzs.entity.AdConfigModel;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;
import com.sun.net.httpserver.HttpServer;
import configserver.ConfigServer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import k.f.i.p;
import k.f.i.r;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigClientTest {

    // 像 LauncherActivity 那样请求，空转主线程直到有回调
    private List<Object> query(boolean destroyed, String key, long ms) throws Exception {
        var c = Robolectric.buildActivity(AppCompatActivity.class).setup();
        if (destroyed) c.pause().stop().destroy();
        List<Object> got = new ArrayList<>();
        p request = p.n("api/queryConfigByKey");
        request.d("key", key);
        ((f_2) ((r) request).b(AdConfigModel.class).g(h_2.c(c.get()))).a(new g.a.a.g.a<AdConfigModel>() {
            public void f(AdConfigModel m) { got.add(m); }
            public void onError(Throwable e) { got.add(e); }
            public void a() { got.add("a"); }
        });
        for (long end = System.currentTimeMillis() + ms; got.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idle();
        }
        return got;
    }

    private HttpServer server() throws Exception {
        Path dir = Files.createTempDirectory("cfg");
        Files.writeString(dir.resolve("app.json"), "{\"code\":200,\"closeAd\":1,\"vacation\":2,\"obj\":{\"huawei\":\"901\"}}");
        Files.writeString(dir.resolve("bad.json"), "{\"code\":");
        HttpServer s = ConfigServer.start(0, dir.toFile());
        p.setBaseUrl("http://127.0.0.1:" + s.getAddress().getPort() + "/");
        return s;
    }

    @Test
    public void knownKeyIsParsed() throws Exception {
        HttpServer server = server();
        List<Object> got = query(false, "app", 5000);
        server.stop(0);
        AdConfigModel m = (AdConfigModel) got.get(0);
        assertEquals(200, m.getCode());
        assertEquals(1, m.getCloseAd());
        assertEquals(2, m.getVacation());
        assertEquals("901", m.getObj().get("huawei"));
        assertEquals("a", got.get(1));
    }

    @Test
    public void errorsAndDestroyedOwner() throws Exception {
        HttpServer server = server();
        for (String key : new String[] {"none", "bad"}) {
            List<Object> got = query(false, key, 5000);
            assertEquals(key, 1, got.size());
            assertTrue(key, got.get(0) instanceof Throwable);
        }
        assertTrue(query(true, "app", 1500).isEmpty());
        server.stop(0);
        assertTrue(query(false, "app", 5000).get(0) instanceof Throwable);
    }
}
