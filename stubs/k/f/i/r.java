/** 替身：代替 Maven Central 上没有的 RxHttp 库（k.f.i.r 即无请求体的 GET 请求），只含本应用调用的成员。 */
package k.f.i;

import com.google.gson.Gson;
import com.rxjava.rxlife.f_2;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class r extends p {

    r(String path) {
        super(path);
    }

    /** 请求并把响应体用 Gson 解析成 type；HTTP 码不是 200 时算失败 */
    public <T> f_2<T> b(Class<T> type) {
        String url = url();
        return new f_2<>(() -> {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            try {
                int code = conn.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code + "：" + url);
                }
                try (Reader in = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                    return Objects.requireNonNull(new Gson().fromJson(in, type), "响应为空：" + url);
                }
            } finally {
                conn.disconnect();
            }
        });
    }
}
