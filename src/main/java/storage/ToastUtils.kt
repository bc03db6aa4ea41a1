/*
 * Shows short toasts and returns quietly when the context or text is missing; showToast forwards
 * to show.
 */
package storage

import android.content.Context
import android.widget.Toast

/**
 * Short toasts for the e_life screens.
 */
object ToastUtils {

    @JvmStatic
    fun show(context: Context?, msg: String?) {
        // A null context or a null or empty message shows nothing.
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context?, msg: String?) = show(context, msg)
}
