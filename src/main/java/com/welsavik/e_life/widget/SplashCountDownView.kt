/*
 * Runs a once-a-second countdown on the main looper. start resets the remaining count to the
 * loading time and posts the tick runnable, which decrements, redraws and reschedules itself until
 * it reaches zero and calls finish. start is the only reader of the loading time, so
 * setmLoadingTime has to come before it.
 */
package com.welsavik.e_life.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The splash ad's countdown ("跳过 5"): counts down once a second from the loading time and then
 * tells the listener; stop() is the skip: it ends the countdown and tells the listener at once.
 */
class SplashCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val handler = Handler(Looper.getMainLooper())
    private var loadingTime = 5
    private var remaining = 0
    private var finishListener: (() -> Unit)? = null

    private val tick = object : Runnable {
        override fun run() {
            // With a loading time of 3 the text goes "3 s", "2 s", "1 s" and then "0" with finish
            // on the third tick; a time of 0 or less finishes on the first tick.
            remaining--
            if (remaining <= 0) {
                text = "0"
                finish()
            } else {
                showRemaining()
                handler.postDelayed(this, 1000)
            }
        }
    }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#80000000"))
    }

    fun setmLoadingTime(seconds: Int) {
        loadingTime = seconds
    }

    fun setOnLoadingFinishListener(listener: () -> Unit) {
        finishListener = listener
    }

    fun start() {
        // Removing any pending tick first keeps a repeated start from running two countdowns at
        // once.
        handler.removeCallbacks(tick)
        remaining = loadingTime
        showRemaining()
        handler.postDelayed(tick, 1000)
    }

    fun stop() {
        handler.removeCallbacks(tick)
        // finish sets remaining to zero, so a stop after the countdown has ended, or before any
        // start, does not notify the listener again.
        if (remaining > 0) finish()
    }

    private fun finish() {
        remaining = 0
        finishListener?.invoke()
    }

    override fun onDetachedFromWindow() {
        // Drops the pending tick so nothing counts down or notifies after the view leaves the
        // window.
        handler.removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    private fun showRemaining() {
        text = "$remaining s"
    }
}
