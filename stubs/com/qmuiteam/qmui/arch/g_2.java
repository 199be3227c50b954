/** 替身：代替 Maven Central 上没有的 QMUI arch 库里的页面栈管理（QMUISwipeBackActivityManager，混淆名 g_2），只含本应用调用的成员。 */
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

/**
 * 通过生命周期回调记录当前的 Activity 栈
 */
public class g_2 implements Application.ActivityLifecycleCallbacks {
    private static g_2 sInstance;

    private final Stack<Activity> activityStack = new Stack<>();

    public static void d(Application application) {
        sInstance = new g_2();
        application.registerActivityLifecycleCallbacks(sInstance);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.push(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);
    }
}
