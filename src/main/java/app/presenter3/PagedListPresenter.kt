/*
 * Requests one page of followed shops for an OrderListView and hands back the total count and that
 * page's items. The JSON body carries the page number and a fixed page size of 20.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.OrderListView
import calc.OrderPageBean
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import app.request.RequestHelper
import net.BaseApiCallback

/**
 * 页码分页列表 Presenter：请求体字段 page（当前页）与 rows（每页条数）。
 */
class PagedListPresenter : BaseApiPresenter<OrderListView>() {
    fun loadPage(context: Context, page: Int) {
        // Example: page 3 serializes to a body with page 3 and rows 20.
        val request: MutableMap<String, Any> = HashMap()
        request["page"] = page
        request["rows"] = 20
        RequestHelper.execute(
            getShopService().listFollowedShops(
                toJsonBody(JSON.toJSONString(request)),
                ApiHeaders.buildHeaders()
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val bean = responseBeen.data.orEmpty()
                    if (!TextUtils.isEmpty(bean)) {
                        // 响应体除列表外还含 total 字段
                        val pageBean = JSON.parseObject(bean, OrderPageBean::class.java)
                        // The total count is pushed to the view before the page's list.
                        modelHandler?.showCount(pageBean.total) // total → 总记录数
                        modelHandler?.showOrders(pageBean.list) // list → 当前页数据
                    } else {
                        // Empty data sends an empty list and no count update.
                        modelHandler?.showOrders(mutableListOf())
                    }
                }

                override fun showMessageFlagged(msg: String, hideDialog: Boolean) {
                    modelHandler?.showMessageFlagged(msg, hideDialog)
                }
            }
        )
    }
}
