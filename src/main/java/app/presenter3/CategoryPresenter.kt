/*
 * Asks the server for the shop category list and hands the parsed result to the attached
 * CommentView. loadCategoryList sends a JSON body through userService.getShopCategories. On
 * success, the data string is parsed into CategoryBean items and passed to showComments. Errors go
 * to showMessage, and every view call is skipped when no view is attached.
 */
package app.presenter3

import android.content.Context
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.CommentView
import app.model.CategoryBean
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import java.util.HashMap

class CategoryPresenter() : BaseApiPresenter<CommentView>() {

    /**
     * 展示分类列表
     */
    fun loadCategoryList(context: Context) {
        val map = HashMap<String, Any>()
        // The request body is always {"cateType":1}, since the map holds only this one fixed key.
        map["cateType"] = 1
        val json = JSON.toJSONString(map)
        val request = userService.getShopCategories(toJsonBody(json), ApiHeaders.buildHeaders())
        RequestHelper.request(request, context, object : net.BaseApiCallback() {
            override fun showError(e: Throwable, errorMessage: String) {
                view?.showMessage(errorMessage)
            }
            override fun onSuccess(responseBeen: ResponseBeen) {
                val data: String?
                data = responseBeen.data
                // A null or empty data string ends the callback silently, so the view gets neither
                // a list nor a message.
                if (data == null) {
                    return
                } else if (data.isEmpty()) {
                    return
                }

                val list = JSON.parseArray(data, CategoryBean::class.java)
                view?.showComments(list)
            }

        }, true)
    }
}
