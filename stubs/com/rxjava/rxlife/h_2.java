/** 替身：代替 Maven Central 上没有的 RxLife 库（com.rxjava.rxlife.h_2 即 RxLife），只含本应用调用的成员。 */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public class h_2 {

    final LifecycleOwner owner;

    private h_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** 绑定到 owner 的生命周期：owner 销毁后不再回调 */
    public static h_2 c(LifecycleOwner owner) {
        return new h_2(owner);
    }
}
