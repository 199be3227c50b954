/*
 * Holds four attribute ids in a fixed order: three framework attributes followed by one given as a
 * raw numeric id.
 */
package com.net.wanglzs;

/**
 * 样式属性 id 数组
 */
public final class ThemeAttrs {
    public static final int[] attrs = {
            android.R.attr.fadingEdgeLength,
            android.R.attr.divider,
            android.R.attr.requiresFadingEdge,
            2130903290
    };
}
