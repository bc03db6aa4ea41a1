/*
 * Holds one binding and builds it by reflection: the Activity's direct generic superclass names
 * the binding class, and the result of that class's static inflate(LayoutInflater) is stored in
 * binding.
 */
package binding

import android.app.Activity
import android.view.LayoutInflater
import java.lang.reflect.ParameterizedType
import androidx.viewbinding.ViewBinding

/**
 * 为某个 ViewBinding 提供统一存取入口。
 *
 * @param T 当前宿主绑定的 ViewBinding 类型。
 */
interface ViewBindingHost<T : ViewBinding> {
    /** 当前持有的绑定对象，可为空表示尚未初始化。 */
    var binding: T?

    /**
     * 根据 Activity 的父类泛型反射创建对应的 ViewBinding。
     *
     * 要求调用方在父类泛型的第一个参数中声明绑定类型。
     */
    fun Activity.inflateBinding(): T? {
        val superClass = this.javaClass.genericSuperclass
        if (superClass is ParameterizedType) {
            try {
                val clazz = superClass.actualTypeArguments[0] as Class<*>
                val method = clazz.getMethod("inflate", LayoutInflater::class.java)
                @Suppress("UNCHECKED_CAST")
                binding = method.invoke(null, this.layoutInflater) as T
            } catch (_: Exception) {
                // 泛型解析失败时吞掉异常，交由调用方决定处理策略。
            }
        }
        // Returns the earlier binding, possibly null, when the superclass isn't parameterized or
        // reflection throws.
        return binding
    }
}
