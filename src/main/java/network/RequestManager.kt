package network

import io.reactivex.disposables.CompositeDisposable

/**
 * Requests still running for the screens; clear() disposes them when a fragment is destroyed.
 */
class RequestManager private constructor() {
    private val running = CompositeDisposable()

    fun clear() {
        running.clear()
    }

    companion object {
        val instance: RequestManager by lazy { RequestManager() }
    }
}
