package download

import com.lzy.okgo.OkGo

/**
 * The app's file downloads run on OkGo; cancel() stops the ones still running.
 */
class DownloadManager private constructor() {

    fun cancel() {
        OkGo.getInstance().okHttpClient?.dispatcher()?.cancelAll()
    }

    companion object {
        private val sInstance by lazy { DownloadManager() }

        @JvmStatic
        fun getInstance(): DownloadManager = sInstance
    }
}
