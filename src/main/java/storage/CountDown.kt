package storage

import android.os.CountDownTimer

/**
 * Counts [count] seconds on the main thread: [onTick] gets the seconds gone (0 at the start),
 * [onFinish] runs at the end.
 */
object CountDown {

    fun start(count: Int, onTick: (Int) -> Unit, onFinish: () -> Unit): CountDownTimer {
        return object : CountDownTimer(count * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                onTick(count - ((millisUntilFinished + 999) / 1000).toInt())
            }

            override fun onFinish() {
                onFinish()
            }
        }.start()
    }
}
