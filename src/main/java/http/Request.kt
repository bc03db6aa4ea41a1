/*
 * Kotlin extensions that pass a reply-body Observable to RequestHelper. request defaults isDialog
 * to false, and requestWithLoading defaults it to true.
 */
package http

import android.content.Context
import app.request.RequestHelper
import io.reactivex.Observable
import okhttp3.ResponseBody

fun Observable<ResponseBody>.request(context: Context?, callback: BaseCallback, isDialog: Boolean = false) {
    RequestHelper.request(this, context, callback, isDialog)
}

fun Observable<ResponseBody>.requestWithLoading(context: Context?, callback: BaseCallback, isDialog: Boolean = true) {
    RequestHelper.requestWithLoading(this, context, callback, isDialog)
}
