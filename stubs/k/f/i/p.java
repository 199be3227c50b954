/** 替身：代替 Maven Central 上没有的 RxHttp 库（k.f.i.p 即 RxHttp 请求），只含本应用调用的成员。 */
package k.f.i;

import android.net.Uri;

public class p {

    private static String baseUrl = "";

    private final String path;
    private final StringBuilder query = new StringBuilder();

    p(String path) {
        this.path = path;
    }

    /** 设置服务地址，由 SdkInitializer 调用 */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /** GET 请求：服务地址 + path */
    public static p n(String path) {
        return new r(path);
    }

    /** 添加查询参数（URL 编码） */
    public p d(String name, Object value) {
        query.append(query.length() == 0 ? '?' : '&')
                .append(Uri.encode(name)).append('=').append(Uri.encode(String.valueOf(value)));
        return this;
    }

    String url() {
        return baseUrl + path + query;
    }
}
