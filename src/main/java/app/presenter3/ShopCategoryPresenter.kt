/*
 * Fetches a list over shopService with no request body, parses the response data as an array of
 * CityBean (the alias for ConversationMessage) and passes it to the view's showCities; a failed
 * request only shows its message as a toast.
 */
package app.presenter3

import android.content.Context
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.CityView
import app.model.ConversationMessage as CityBean
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

class ShopCategoryPresenter : BaseApiPresenter<CityView>() {

    fun loadCategories(context: Context) {
        RequestHelper.send(shopService.listMessages(ApiHeaders.buildHeaders()), context, object : BaseApiCallback() {
            override fun showError(error: Throwable, msg: String) {
                getView()?.showToast(msg)
            }

            override fun onSuccess(responseBeen: ResponseBeen) {
                val parseArray = JSON.parseArray(responseBeen.data, CityBean::class.java)
                getView()?.showCities(parseArray)
            }
        })
    }

}
