/** 替身：代替 Maven Central 上没有的 base.support 工具库，只含本应用调用的成员；多 dex 支持交给 androidx.multidex。 */
package base.support;

import android.content.Context;

import androidx.multidex.MultiDex;

public class ContextHelper {

    /**
     * 安装多 dex 支持
     */
    public static void attach(Context context) {
        MultiDex.install(context);
    }
}
