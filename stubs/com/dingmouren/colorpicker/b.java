/** 替身：代替 Maven Central 上没有的 dingmouren ColorPicker 库（com.dingmouren.colorpicker），只含本应用调用的成员。 */
package com.dingmouren.colorpicker;

/**
 * 选色监听
 */
public interface b {

    /** 取消选色 */
    void a(a dialog);

    /** 拖动时颜色变化 */
    void b(a dialog, int color);

    /** 确定选色 */
    void c(a dialog, int color);
}
