/*
 * Requests a category list from userService.getShopCategories and passes the parsed CategoryBean
 * entries to a MessageView. Failures show the error text through showMessage.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.MessageView
import app.request.RequestHelper
import app.model.CategoryBean
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

class CategoryModel : BaseApiPresenter<MessageView>() {

    fun loadCategories(context: Context) {
        val params: MutableMap<String, Any?> = HashMap()
        // The request body is built from this one-entry map, so the serialized JSON is
        // {"cateType":2}.
        params["cateType"] = 2
        val json = JSON.toJSONString(params)
        val observable = userService.getShopCategories(toJsonBody(json), ApiHeaders.buildHeaders())

        RequestHelper.request(observable, context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                val data = responseBeen.data ?: ""
                // Empty or null data leaves the view unchanged, so showMessages is never called
                // with an empty list from this path.
                if (!TextUtils.isEmpty(data)) {
                    val messages = JSON.parseArray(data, CategoryBean::class.java)
                    getView()?.showMessages(messages)
                }
            }

            override fun showError(e: Throwable, msg: String) {
                getView()?.showMessage(msg)
            }
        }, true)
    }
}
