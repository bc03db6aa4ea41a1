/*
 * Throttles clicks per view by storing the interval and the last click time as view tags, so each
 * view keeps its own state and needs no extra fields. clickWithTrigger stores the interval before
 * it installs the listener. click installs a listener without storing one, so the interval reads
 * as -1 and every click passes.
 */
package app.ext

import android.view.View

/**
 * Click listeners that ignore clicks arriving before the view's click interval has passed.
 */
object ClickUtils {

    fun <T : View> click(view: T, block: (T) -> Unit) {
        view.setOnClickListener { dispatchClick(view, block, it) }
    }

    fun <T : View> dispatchClick(
        thisClick: View,
        block: (T) -> Unit,
        view: View
    ) {
        if (isFastClick(thisClick)) {
            // The block gets the view passed to the listener, which is the same view the listener
            // was set on.
            @Suppress("UNCHECKED_CAST")
            block.invoke(view as T)
        }
    }

    // Stores the current click time and tells whether the interval since the previous click has passed
    fun <T : View> isFastClick(view: T): Boolean {
        var flag = false
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = getLastClickTime(view)
        val shinkTime = getClickInterval(view)
        if (currentClickTime - lastClickTime >= shinkTime) {
            flag = true
        }
        // The time is stored even when a click is rejected, so rapid tapping keeps extending the
        // wait: with 1000 ms, taps at 0, 600 and 1200 ms let only the first through, because 1200
        // - 600 < 1000.
        setLastClickTime(view, currentClickTime)
        return flag
    }

    fun <T:View> clickWithTrigger(
        view: T,
        time: Long = 1000,
        action: (T) -> Unit
    ) {
        // The interval must be stored first, or an early click would read -1 and always pass.
        setClickInterval(view, time)
        view.setOnClickListener { dispatchClickWithTrigger(view, action, it) }
    }

    fun <T:View> dispatchClickWithTrigger(
        thisView: T,
        action: (T) -> Unit,
        view: View
    ) {
        if (isFastClick(thisView)) {
            @Suppress("UNCHECKED_CAST")
            action.invoke(view as T)
        }
    }

    fun <T : View> getClickInterval(view: T): Long {
        // The tag must hold a Long or the cast throws; with no tag, -1 lets any gap pass.
        return if (view.getTag(1123461123) != null) view.getTag(1123461123) as Long else -1L
    }

    fun <T : View> getLastClickTime(view: T): Long {
        // With no tag, 0 makes the first click pass, since the current time in milliseconds far
        // exceeds any interval.
        return if (view.getTag(1123460103) != null) view.getTag(1123460103) as Long else 0L
    }

    fun <T : View> setClickInterval(view: T, time: Long) {
        view.setTag(1123461123, time)
    }

    fun <T : View> setLastClickTime(view: T, time: Long) {
        view.setTag(1123460103, time)
    }
}
