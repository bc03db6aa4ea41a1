/*
 * Single Handler on the main looper; runOnMainThread posts through it.
 */
package app.ui2

import android.os.Handler
import android.os.Looper

object MainHandler {
    val handler = Handler(Looper.getMainLooper())
}
