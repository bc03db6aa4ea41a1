/*
 * Follows or unfollows a shop by id through HomeShopApi, with a trailing true passed to request()
 * for both calls. On success, each method shows a fixed message and passes the new state to
 * updateFollowState. Errors go to showMessage, and flagged messages go to showResult together with
 * their shown flag.
 */
package app.api

import android.content.Context
import api.ApiHeaders
import com.calleno.base.been.ResponseBeen
import http.ApiClient
import http.request
import net.BaseApiCallback

interface ShopFollowView {

    /**
     * Receives 1 after a follow succeeds and 0 after an unfollow succeeds.
     */
    fun updateFollowState(i: Int)
    fun showResult(msg: String, flag: Boolean)
    fun showMessage(msg: String)

    fun follow(
        context: Context,
        id: Int
    ) {

        ApiClient.instance
            .create(HomeShopApi::class.java)
            .addFollowedShop(id, ApiHeaders.getHeaders())
            .request(
                context,
                object : BaseApiCallback() {
                    override fun showError(t: Throwable, message: String) {
                        showMessage(message)
                    }

                    // The confirmation message is shown before the follow state is updated to 1.
                    override fun onSuccess(been: ResponseBeen) {
                        showMessage("关注成功")
                        updateFollowState(1)
                    }

                    override fun showMessageFlagged(message: String, isShown: Boolean) {
                        showResult(message, isShown)
                    }
                }, true
            )
    }


    fun unfollow(
        context: Context,
        id: Int
    ) {
        ApiClient.instance
            .create(HomeShopApi::class.java)
            .removeFollowedShop(id, ApiHeaders.getHeaders())
            .request(
                context,
                object : BaseApiCallback() {
                    override fun showError(t: Throwable, message: String) {
                        showMessage(message)
                    }

                    // The confirmation message is shown before the follow state is updated to 0.
                    override fun onSuccess(been: ResponseBeen) {
                        showMessage("取消关注成功")
                        updateFollowState(0)
                    }

                    override fun showMessageFlagged(message: String, isShown: Boolean) {
                        showResult(message, isShown)
                    }
                }, true
            )
    }

}
