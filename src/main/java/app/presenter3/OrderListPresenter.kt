/*
 * Loads one page of orders for the order list. loadOrders builds a JSON body, sends it through
 * RequestHelper.execute and passes the parsed page, or an error message, to the attached view
 * through modelHandler. A successful reply always reaches showOrder, even when it carries no data.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.OrderView
import app.model.OrderListBean
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

/**
 * 订单列表分页：请求体字段 status（订单类型，0 为全部）、page、rows 与 shopName（店铺名筛选）。
 */
class OrderListPresenter : BaseApiPresenter<OrderView>() {

    /**
     * status, page and shopName come from the caller, while rows is always pageSize, so the server
     * answers in blocks of that size and the caller picks the block with page.
     */
    fun loadOrders(context: Context, status: Int, page: Int, shopName: String) {
        val request: MutableMap<String, Any> = HashMap()
        request["status"] = status
        request["page"] = page
        request["rows"] = pageSize
        request["shopName"] = shopName
        RequestHelper.execute(
            apiService.orderListPage(toJsonBody(JSON.toJSONString(request)), ApiHeaders.buildHeaders()),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // A null data field becomes an empty string, so the check below treats null
                    // and blank replies alike: both yield a fresh OrderListBean instead of going
                    // to the parser.
                    val data = responseBeen.data.orEmpty()
                    val bean = if (TextUtils.isEmpty(data)) OrderListBean()
                    else JSON.parseObject(data, OrderListBean::class.java)
                    // The list view reads the total record count as its load status.
                    bean.loadStatus = bean.total
                    modelHandler?.showOrder(bean)
                }

                override fun showMessageFlagged(msg: String, hideDialog: Boolean) {
                    modelHandler?.showMessageFlagged(msg, hideDialog)
                }
            }
        )
    }
}
