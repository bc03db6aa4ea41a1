@file:JvmName("ContextUtils")

package app.ui2

import android.content.Context
import android.os.Looper

// Runs the block right away on the main thread, otherwise posts it to the main looper.
fun Context.runOnMainThread(block: (Context) -> Unit) {
    // myLooper() is null on threads without a looper, so those threads also post.
    if (Looper.getMainLooper() == Looper.myLooper()) {
        block(this)
    } else {
        MainHandler.handler.post { block(this) }
    }
}
