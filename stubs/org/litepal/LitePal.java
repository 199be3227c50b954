/** 替身：代替 Maven Central 上没有的 LitePal 数据库库（org.litepal），只含本应用调用的成员。 */
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context context;

    /**
     * 保存应用的 Context，供数据库层使用
     */
    public static void initialize(Context context) {
        LitePal.context = context;
    }
}
