/** 替身：代替 Maven Central 上没有的 RxLife 库（com.rxjava.rxlife.f_2 即绑定生命周期的请求），只含本应用调用的成员。 */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Callable;

import g.a.a.g.a;

public class f_2<T> {

    private final Callable<T> call;
    private LifecycleOwner owner;

    public f_2(Callable<T> call) {
        this.call = call;
    }

    /** 绑定生命周期 */
    public f_2<T> g(h_2 life) {
        owner = life.owner;
        return this;
    }

    /** 在后台线程执行，结果回到主线程：成功回调 f() 再 a()，失败回调 onError() */
    public void a(a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                T result = call.call();
                main.post(() -> {
                    if (alive()) {
                        observer.f(result);
                        observer.a();
                    }
                });
            } catch (Throwable e) {
                main.post(() -> {
                    if (alive()) {
                        observer.onError(e);
                    }
                });
            }
        }).start();
    }

    private boolean alive() {
        return owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
