/** 替身：代替 Maven Central 上没有的 Wi-Fi 扫描库（混淆后的 f.b.a），只含本应用调用的成员。 */
package f.b.a;

import android.content.Context;

public class j_2 {

    /**
     * 取得一个 Wi-Fi 扫描器
     */
    public static c h(Context context) {
        return new c(context);
    }
}
