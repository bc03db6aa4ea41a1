/*
 * Fetches one page of browse history from the shop service and passes the parsed
 * BrowseHistoryShopBean list to BrandView. Errors reach the view only as a message.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.BrandView
import app.model.BrowseHistoryShopBean
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

/**
 * 浏览足迹列表：请求体字段 page（当前页）与 rows（每页条数），结果交给 BrandView.showBrands。
 */
class ItemListPresenter : BaseApiPresenter<BrandView>() {

    fun loadItems(context: Context, page: Int) {
        val request: MutableMap<String, Any> = HashMap()
        request["page"] = page
        // Page size is fixed at 20, and callers choose only the page. For page 2 the serialized
        // body is {"page":2,"rows":20}.
        request["rows"] = 20
        RequestHelper.execute(
            getShopService().listShopHistory(
                toJsonBody(JSON.toJSONString(request)),
                ApiHeaders.buildHeaders()
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    getView()?.showMessage(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // orEmpty turns a null body into "", and an empty body yields a new empty
                    // ArrayList. So showBrands is called on every success and never receives null.
                    val data = responseBeen.data.orEmpty()
                    getView()?.showBrands(
                        if (TextUtils.isEmpty(data)) ArrayList() else JSON.parseArray(data, BrowseHistoryShopBean::class.java)
                    )
                }
            }
        )
    }
}
