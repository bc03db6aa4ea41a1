package app.request

import android.content.Context
import android.os.Handler
import android.os.Looper
import http.BaseCallback
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

/**
 * Runs a Retrofit call (CustomerApi, HomeShopApi, OrderApi, CartApi, ApiService) off the main
 * thread and hands the reply to the callback on the main thread. isDialog is passed on to
 * onFailure as errorShowType.
 */
object RequestHelper {

    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    @JvmOverloads
    fun request(observable: Observable<ResponseBody>, context: Context?, callback: BaseCallback, isDialog: Boolean = false) {
        callback.context = context
        callback.onStart()
        observable.subscribeOn(Schedulers.io()).subscribe({ body ->
            mainHandler.post {
                try {
                    callback.onResponse(body)
                } catch (e: Exception) {
                    callback.onFailure(e, isDialog)
                }
            }
        }, { e ->
            mainHandler.post { callback.onFailure(e, isDialog) }
        })
    }

    @JvmStatic
    @JvmOverloads
    fun requestWithLoading(observable: Observable<ResponseBody>, context: Context?, callback: BaseCallback, isDialog: Boolean = true) {
        request(observable, context, callback, isDialog)
    }

    @JvmStatic
    @JvmOverloads
    fun execute(observable: Observable<ResponseBody>, context: Context?, callback: BaseCallback, isDialog: Boolean = false) {
        request(observable, context, callback, isDialog)
    }

    @JvmStatic
    @JvmOverloads
    fun enqueue(observable: Observable<ResponseBody>, context: Context?, callback: BaseCallback, isDialog: Boolean = false) {
        request(observable, context, callback, isDialog)
    }

    @JvmStatic
    @JvmOverloads
    fun send(observable: Observable<ResponseBody>, context: Context?, callback: BaseCallback, isDialog: Boolean = false) {
        request(observable, context, callback, isDialog)
    }

    /** A raw body (e.g. a file download): onSuccess runs on the io thread, onFailure on the main thread. */
    @JvmStatic
    fun requestBody(observable: Observable<ResponseBody>, context: Context?, callback: request.BaseCallback) {
        observable.subscribeOn(Schedulers.io()).subscribe({ body ->
            callback.onSuccess(body)
        }, { e ->
            mainHandler.post { callback.onFailure(e, false) }
        })
    }
}
