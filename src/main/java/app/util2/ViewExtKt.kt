/*
 * Helpers for checking strings and for setting click listeners with lambdas.
 */
package app.util2

import android.text.TextUtils
import android.view.View

/**
 * 验证字符串是否有效
 */
fun String?.isValidString(): Boolean {
    if (TextUtils.isEmpty(this))
        return false
    // Any text containing "null", such as "nullable", counts as invalid.
    if (this?.contains("null")!!)
        return false
    return true
}

fun View.setOnClick(method: (View) -> Unit) {
    setOnClickListener { method.invoke(it) }
}
