/** 替身：代替 Maven Central 上没有的友盟统计 SDK（com.umeng.commonsdk），只含本应用调用的成员；不上报任何数据。 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Both methods ignore every argument here, unlike the real SDK.
     */
    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
