/*
 * Reads the screen size from the context's display metrics and turns pixels into dp by dividing by
 * the density. For example, a width of 1080 px at density 3.0 gives 360 dp from getScreenWidthDp.
 */
package com.net.wanglzs.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具，供开屏广告计算广告位大小
 */
public class ScreenUtils {

    public static float getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidthPx(context));
    }

    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float pxToDp(Context context, float px) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return px / metrics.density;
    }
}
