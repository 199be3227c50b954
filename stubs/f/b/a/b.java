/** 替身：代替 Maven Central 上没有的 Wi-Fi 扫描库（混淆后的 f.b.a），只含本应用调用的成员。 */
package f.b.a;

import android.net.wifi.ScanResult;

/**
 * 扫描到的一个网络
 */
public class b {
    private final ScanResult result;
    private final boolean connected;

    b(ScanResult result, boolean connected) {
        this.result = result;
        this.connected = connected;
    }

    /**
     * 是否为当前连接的网络
     */
    public boolean b() {
        return connected;
    }

    /**
     * 网络名称（SSID）
     */
    public String f() {
        return result.SSID;
    }

    /**
     * 加密方式
     */
    public String i() {
        String capabilities = result.capabilities;
        if (capabilities.contains("SAE")) {
            return "WPA3";
        }
        if (capabilities.contains("WPA2") || capabilities.contains("RSN")) {
            return "WPA2";
        }
        if (capabilities.contains("WPA")) {
            return "WPA";
        }
        if (capabilities.contains("WEP")) {
            return "WEP";
        }
        return "开放";
    }

    /**
     * 信号强度：强、中、弱
     */
    public String d() {
        if (result.level >= -60) {
            return "强";
        }
        if (result.level >= -75) {
            return "中";
        }
        return "弱";
    }
}
