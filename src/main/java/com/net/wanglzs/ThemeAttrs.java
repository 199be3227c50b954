package com.net.wanglzs;

/**
 * 样式属性 id 数组
 */
public final class ThemeAttrs {
    public static final int[] attrs = {
            16842976,
            16843049,
            16843685,
            2130903290
    };
}
