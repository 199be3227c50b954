/** 替身：代替 Maven Central 上没有的 Wi-Fi 扫描库（混淆后的 f.b.a），只含本应用调用的成员。 */
package f.b.a;

/**
 * 每轮扫描结果监听
 */
public interface e_2 {
    void g(g_2 result);
}
