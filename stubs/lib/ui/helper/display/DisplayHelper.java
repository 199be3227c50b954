/** 替身：代替 Maven Central 上没有的 lib.ui.helper 工具库，只含本应用调用的成员；换算交给 QMUIDisplayHelper。 */
package lib.ui.helper.display;

import android.content.Context;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class DisplayHelper {

    /**
     * dp 转 px
     */
    public static int toPx(Context context, int dp) {
        return QMUIDisplayHelper.dp2px(context, dp);
    }
}
