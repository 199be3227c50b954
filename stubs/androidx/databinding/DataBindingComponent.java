/** 替身：databinding 编译器为每个应用生成的组件接口；本应用没有 BindingAdapter，生成的接口为空。 */
package androidx.databinding;

public interface DataBindingComponent {
}
