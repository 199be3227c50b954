/** 替身：代替 Maven Central 上没有的 ZXingLite 库（com.king.zxing），只含本应用调用的成员。 */
package com.king.zxing;

public final class a {

    /** 日志标签 */
    public static final String c = "ZXingLite";
}
