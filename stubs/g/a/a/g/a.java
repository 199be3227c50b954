/** 替身：代替 RxJava 的观察者（g.a.a.g.a），只含本应用调用的成员。 */
package g.a.a.g;

public abstract class a<T> {

    /** 收到结果 */
    public abstract void f(T t);

    /** 请求失败 */
    public abstract void onError(Throwable e);

    /** 请求完成 */
    public abstract void a();
}
