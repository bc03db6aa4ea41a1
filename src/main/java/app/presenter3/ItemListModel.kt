/*
 * Fetches entries from shopService.getAvailableBanks, parses a non-empty response as PayType
 * objects and hands them to a TagView via showTags.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.TagView
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import shopcar2.PayType

class ItemListModel : BaseApiPresenter<TagView>() {

    fun loadItemList(context: Context) {
        val observable = shopService.getAvailableBanks(ApiHeaders.buildHeaders())

        RequestHelper.request(observable, context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                val data = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(data)) {
                    val tags = JSON.parseArray(data, PayType::class.java)
                    getView()?.showTags(tags)
                }
            }

            // Errors are ignored, so on failure the view receives neither tags nor a message and
            // keeps its current state.
            override fun showError(e: Throwable, msg: String) {
                // do nothing
            }
        }, true)
    }
}
