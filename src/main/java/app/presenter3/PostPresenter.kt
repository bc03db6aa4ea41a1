/*
 * Publishes one post for a ToggleView by sending the content, the image URL and a mapped nick type
 * as a JSON body to addFeedback, then calls setToggled(true) once the server accepts it.
 */
package app.presenter3

import android.content.Context
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.ToggleView
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import app.request.RequestHelper

class PostPresenter : BaseApiPresenter<ToggleView>() {
    fun publishPost(mContext: Context, content: String, imgUrl: String, nickType: Int) {
        val params = java.util.HashMap<String, Any>()
        params["content"] = content
        params["imgUrl"] = imgUrl
        // The caller's 0 becomes 1 and every other value becomes 2, so 0 sends 1 while 1 or 5 both
        // send 2.
        params["nickType"] = if (nickType == 0) 1 else 2
        RequestHelper.request(
            getShopService().addFeedback(
                toJsonBody(JSON.toJSONString(params)), ApiHeaders.buildHeaders()
            ), mContext, object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    // The response body is not read; any success counts.
                    modelHandler?.setToggled(true)
                }

                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }

                override fun showMessageFlagged(msg: String, isAuth: Boolean) {
                    modelHandler?.showMessageFlagged(msg, isAuth)
                }
            }, true
        )
    }
}
