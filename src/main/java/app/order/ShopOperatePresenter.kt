/*
 * Backs the shop-side order list. Page loads go to a registered ShopOrderListPresenter, whose
 * detail and error callbacks reach the RefreshView through ShopOperateListener. Order actions come
 * from OrderOperations with loading and message callbacks. The same popup type codes map to
 * different actions than in OrderOperatePresenter.
 */
package app.order

import android.content.Context
import app.api.OrderOperations
import app.callback3.OrderDetailView
import app.model.OrderListBean
import app.presenter3.ShopOrderListPresenter
import app.view.RefreshView
import com.welsavik.libcommon.pop.OrderCancelPop
import app.permission.BasePresenter

/**
 * 店铺订单操作 Presenter
 * <p>
 * 实现 OrderOperations 接口
 */
class ShopOperatePresenter : BasePresenter<RefreshView>(), OrderOperations {

    private val shopModel: ShopOrderListPresenter = registerModel(ShopOrderListPresenter())
    private val shopListener = ShopOperateListener()

    init {
        shopModel.setListener(shopListener)
    }

    fun loadShopOrders(context: Context, page: Int, pageSize: Int, shopName: String) {
        shopModel.loadShopOrders(context, page, pageSize, shopName)
    }

    fun cancelOrder(context: Context, orderNo: String) {
        // With callbacks added, this resolves to the inherited four-argument cancelOrder rather
        // than recursing. The loading callback uses showLoading2.
        cancelOrder(context, orderNo,
            { view?.showLoading2() },
            { msg -> view?.onItemClick(msg) }
        )
    }

    fun showCancelPop(context: Context, title: String, type: Int, orderId: String) {
        com.lxj.xpopup.XPopup.Builder(context)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .asCustom(OrderCancelPop(context, title) {
                // Type 2 updates order info, 5 confirms receipt and 6 applies for a refund. Other
                // codes do nothing.
                when (type) {
                    2 -> {
                        updateOrdersInfo(context, orderId,
                            { view?.hideLoading() },
                            { msg -> view?.onItemClick(msg) }
                        )
                    }
                    5 -> {
                        confirmReceipt(context, orderId,
                            { view?.hideLoading() },
                            { msg -> view?.onItemClick(msg) }
                        )
                    }
                    6 -> {
                        applyRefund(context, orderId,
                            { view?.hideLoading() },
                            { msg -> view?.onItemClick(msg) }
                        )
                    }
                }
            }).show()
    }

    /**
     * Only errors and order details are relayed. The order parameter is non-null, so no check is
     * needed.
     */
    private inner class ShopOperateListener : OrderDetailView {
        override fun showError(msg: String) {
            view?.onItemClick(msg)
        }

        override fun showOrderDetail(order: OrderListBean) {
            view?.showOrders(order)
        }
    }
}
