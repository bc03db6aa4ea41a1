/*
 * startCountDown shows the full time and posts tick on a main-looper Handler. Each tick lowers
 * remaining and either reposts itself a second later or shows zero and calls the listener.
 * Stopping, restarting or detaching removes the pending tick.
 */
package com.telsano.xian_job.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Round "skip" label that counts whole seconds down and then calls the finish listener once.
 */
class SplashCountDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Changes take effect at the next startCountDown.
     */
    private var mLoadingTime = 3
    private var remaining = 0
    private var onLoadingFinish: (() -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())

    private val tick = object : Runnable {
        override fun run() {
            remaining--
            if (remaining <= 0) {
                text = "跳过 0s"
                onLoadingFinish?.invoke()
            } else {
                text = "跳过 ${remaining}s"
                handler.postDelayed(this, 1000)
            }
        }
    }

    fun setmLoadingTime(seconds: Int) {
        mLoadingTime = seconds
    }

    fun setOnLoadingFinishListener(listener: () -> Unit) {
        onLoadingFinish = listener
    }

    fun startCountDown() {
        // Removing the pending tick first keeps a restart from running two ticks at once.
        handler.removeCallbacks(tick)
        remaining = mLoadingTime
        text = "跳过 ${remaining}s"
        handler.postDelayed(tick, 1000)
    }

    fun stopCountDown() {
        handler.removeCallbacks(tick)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountDown()
    }
}
