/*
 * Starts two independent requests, one for the order count and one for the unread message count.
 * Each parses its data into an UnReadMessageOrderCountBean. Neither request waits for the other,
 * so they may finish in any order.
 */
package app.api

import android.content.Context
import api.ApiHeaders
import app.model.UnReadMessageOrderCountBean
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import http.ApiClient
import http.request
import net.BaseApiCallback

interface OrderStatusView {

    fun showError(message: String)

    fun loadOrderStatus(
        context: Context
    ) {

        // Errors from the order count request are ignored.
        ApiClient.instance
            .create(CustomerApi::class.java)
            .getOrderCount(ApiHeaders.getHeaders())
            .request(
                context,
                object : BaseApiCallback() {
                    override fun showError(t: Throwable, message: String) {
                    }

                    override fun onSuccess(been: ResponseBeen) {
                        val unReadMessageOrderCountBean =
                            JSON.parseObject(been.data, UnReadMessageOrderCountBean::class.java)


                    }
                }
            )


        // Errors from the unread message request go to the implementer's showError. Flagged
        // messages are suppressed by the empty override, and a trailing false is passed to
        // request().
        ApiClient.instance
            .create(CustomerApi::class.java)
            .getUnreadMessageCount(ApiHeaders.getHeaders())
            .request(
                context,
                object : BaseApiCallback() {
                    override fun showError(t: Throwable, message: String) {
                        this@OrderStatusView.showError(message)
                    }

                    override fun showMessageFlagged(message: String, isShown: Boolean) {

                    }

                    override fun onSuccess(been: ResponseBeen) {

                        val unReadMessageOrderCountBean =
                            JSON.parseObject(been.data, UnReadMessageOrderCountBean::class.java)

                    }
                }, false
            )
    }
}
