/** 替身：代替 Maven Central 上没有的 Wi-Fi 扫描库（混淆后的 f.b.a），只含本应用调用的成员。 */
package f.b.a;

/**
 * 一轮扫描的结果
 */
public enum g_2 {
    // 扫描完成，结果已更新
    SUCCESS,
    // 扫描失败，结果仍是上一次的
    FAILED
}
