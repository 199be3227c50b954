/** 替身：代替 Maven Central 上没有的 Wi-Fi 扫描库（混淆后的 f.b.a），只含本应用调用的成员。 */
package f.b.a;

import java.util.List;

/**
 * 扫描到的网络列表监听
 */
public interface f_2 {
    void e(List<b> list);
}
