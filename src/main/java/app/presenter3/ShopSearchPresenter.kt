/*
 * Searches shops by name one page at a time. searchShops posts shopName, page and rows as JSON.
 * Every successful reply ends in exactly one showStore call, and errors go to showMessage.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.ShopSearchView
import app.model.ShopSearchBean
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

/**
 * 店铺搜索：请求体字段 shopName、page 与 rows，结果为一页 ShopSearchBean。
 */
class ShopSearchPresenter : BaseApiPresenter<ShopSearchView>() {

    fun searchShops(context: Context, keyword: String, pageNum: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["shopName"] = keyword
        params["page"] = pageNum
        // Each request asks for one block of pageSize rows, and pageNum chooses which block.
        params["rows"] = pageSize
        RequestHelper.request(
            userService.searchHome(toJsonBody(JSON.toJSONString(params)), ApiHeaders.buildHeaders()),
            context,
            object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val data = responseBeen.data ?: ""
                    if (!TextUtils.isEmpty(data)) {
                        getView()?.showStore(JSON.parseObject(data, ShopSearchBean::class.java))
                    } else {
                        // An empty reply still calls showStore with a blank bean, so the view is
                        // told of an empty result rather than left without a call.
                        getView()?.showStore(ShopSearchBean())
                    }
                }

                override fun showError(e: Throwable, msg: String) {
                    getView()?.showMessage(msg)
                }
            }
        )
    }
}
