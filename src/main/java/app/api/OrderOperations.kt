/*
 * Wraps four OrderApi calls (update, delete, reorder, cancel) as default methods. Each method
 * reports either successCallback or failCallback with the error message. The services come from
 * ServiceProvider rather than ApiClient. Update, reorder and cancel pass a trailing true to
 * request(), the same position where ImagePicker.postImage passes its showLoading flag.
 * deleteOrder leaves that argument at its default.
 */
package app.api

import android.content.Context
import api.ApiHeaders
import api.ServiceProvider
import com.calleno.base.been.ResponseBeen
import http.request
import net.BaseApiCallback

interface OrderOperations {

    /**
     * Success carries no data, because the response body is never read.
     */
    fun updateOrder(
        context: Context,
        orderNo: String,
        successCallback: () -> Unit,
        failCallback: (String) -> Unit
    ) {
        ServiceProvider.getService(OrderApi::class.java)
            .updateOrder(orderNo, ApiHeaders.getHeaders())
            .request(
                context,
                object : BaseApiCallback() {
                    override fun showError(t: Throwable, message: String) {
                        failCallback.invoke(message)
                    }

                    override fun onSuccess(been: ResponseBeen) {
                        successCallback.invoke()
                    }
                }, true
            )
    }

    fun deleteOrder(
        context: Context,
        orderNo: String,
        successCallback: () -> Unit,
        failCallback: (String) -> Unit
    ) {
        // No trailing flag is passed here, so request() uses its default for this call.
        ServiceProvider.getService(OrderApi::class.java)
            .deleteOrder(orderNo, ApiHeaders.getHeaders())
            .request(
                context,
                object : BaseApiCallback() {
                    override fun showError(t: Throwable, message: String) {
                        failCallback.invoke(message)
                    }

                    override fun onSuccess(been: ResponseBeen) {
                        successCallback.invoke()
                    }
                }
            )
    }


    /**
     * The orderNo argument is sent under the orderId query name that OrderApi.orderAgain declares.
     */
    fun orderAgain(
        context: Context,
        orderNo: String,
        successCallback: () -> Unit,
        failCallback: (String) -> Unit
    ) {
        ServiceProvider.getService(OrderApi::class.java)
            .orderAgain(orderNo, ApiHeaders.getHeaders())
            .request(
                context,
                object : BaseApiCallback() {
                    override fun showError(t: Throwable, message: String) {
                        failCallback.invoke(message)
                    }

                    override fun onSuccess(been: ResponseBeen) {
                        successCallback.invoke()
                    }
                }, true
            )
    }

    fun cancelOrder(
        context: Context,
        orderNo: String,
        successCallback: () -> Unit,
        failCallback: (String) -> Unit
    ) {
        ServiceProvider.getService(OrderApi::class.java)
            .cancelOrder(orderNo, ApiHeaders.getHeaders())
            .request(
                context,
                object : BaseApiCallback() {
                    override fun showError(t: Throwable, message: String) {
                        failCallback.invoke(message)
                    }

                    override fun onSuccess(been: ResponseBeen) {
                        successCallback.invoke()
                    }

                    // Code "3100" counts as a successful cancel and calls successCallback. Because
                    // super.handleError is not called, only that code produces a callback from
                    // this override.
                    override fun handleError(code: String, message: String) {
                        if ("3100" == code) {
                            successCallback.invoke()
                        }
                    }
                }, true
            )
    }

}
