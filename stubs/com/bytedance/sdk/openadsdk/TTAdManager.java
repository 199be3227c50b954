/** 替身：代替 Maven Central 上没有的穿山甲广告 SDK（com.bytedance.sdk.openadsdk），只含本应用调用的成员。 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
