/** 替身：代替 Maven Central 上没有的友盟统计 SDK（com.umeng.analytics），只含本应用调用的成员；不上报任何数据。 */
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
