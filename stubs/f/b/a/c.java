/** 替身：代替 Maven Central 上没有的 Wi-Fi 扫描库（混淆后的 f.b.a），只含本应用调用的成员。 */
package f.b.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Wi-Fi 扫描器：注册监听即开始扫描，a() 停止
 */
public class c {
    private final Context context;
    private final WifiManager wifiManager;
    private d_2 stateListener;
    private e_2 roundListener;
    private f_2 listListener;
    private boolean scanning;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                onWifiStateChanged(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN));
            } else {
                // 旧系统没有这个字段，收到广播即表示扫描完成
                boolean updated = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, true);
                roundListener.g(updated ? g_2.SUCCESS : g_2.FAILED);
                listListener.e(networks());
            }
        }
    };

    c(Context context) {
        this.context = context.getApplicationContext();
        wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * 监听 Wi-Fi 开关
     */
    public void d(d_2 listener) {
        stateListener = listener;
        start();
    }

    /**
     * 监听每轮扫描的结果
     */
    public void b(e_2 listener) {
        roundListener = listener;
        start();
    }

    /**
     * 监听扫描到的网络
     */
    public void e(f_2 listener) {
        listListener = listener;
        start();
    }

    /**
     * 是否正在扫描
     */
    public boolean c() {
        return scanning;
    }

    /**
     * 停止扫描
     */
    public void a() {
        context.unregisterReceiver(receiver);
        scanning = false;
    }

    private void start() {
        if (scanning) {
            return;
        }
        scanning = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        context.registerReceiver(receiver, filter);
        wifiManager.startScan();
    }

    private void onWifiStateChanged(int state) {
        if (state == WifiManager.WIFI_STATE_ENABLED) {
            stateListener.b(true);
            // Wi-Fi 打开后重新扫描
            wifiManager.startScan();
        } else if (state == WifiManager.WIFI_STATE_DISABLED) {
            stateListener.b(false);
        }
    }

    /**
     * 最近一次扫描到的网络，标出当前连接的那个
     */
    private List<b> networks() {
        WifiInfo connection = wifiManager.getConnectionInfo();
        List<b> list = new ArrayList<>();
        for (ScanResult result : wifiManager.getScanResults()) {
            list.add(new b(result, result.BSSID.equals(connection.getBSSID())));
        }
        return list;
    }
}
