package request

import okhttp3.ResponseBody

/**
 * Receives a raw reply body (a download), not the JSON envelope. onSuccess runs on the worker
 * thread that read the reply, so it may read the body's stream.
 */
interface BaseCallback {
    fun onSuccess(body: ResponseBody)
    fun onFailure(e: Throwable, fromUser: Boolean)
}
