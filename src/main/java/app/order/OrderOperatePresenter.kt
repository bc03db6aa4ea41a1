/*
 * Backs the order list screen. Page loads go to a registered OrderListPresenter, whose results
 * return through OrderOperateListener to the ListRefreshView. Order actions use the
 * callback-taking methods inherited from OrderOperations. Each of those calls gets a loading
 * callback and a message callback that forwards text to the view. showCancelPop builds a draggable
 * popup that is destroyed on dismiss, and its callback picks an action by type code.
 */
package app.order

import android.content.Context
import app.api.OrderOperations
import app.callback3.OrderView
import app.model.OrderListBean
import app.presenter3.OrderListPresenter
import app.view.ListRefreshView
import com.welsavik.libcommon.pop.OrderCancelPop
import app.permission.BasePresenter

/**
 * 订单操作 Presenter
 * <p>
 * 实现 OrderOperations 接口
 */
class OrderOperatePresenter : BasePresenter<ListRefreshView>(), OrderOperations {

    private val operateModel: OrderListPresenter = registerModel(OrderListPresenter())
    private val operateListener = OrderOperateListener()

    init {
        operateModel.setListener(operateListener)
    }

    fun loadOrders(context: Context, page: Int, pageSize: Int, shopName: String) {
        operateModel.loadOrders(context, page, pageSize, shopName)
    }

    fun cancelOrder(context: Context, orderNo: String) {
        // Despite its name, this delegates to orderAgain. The loading callback shows the loader,
        // while the popup actions below pass one that hides it.
        orderAgain(context, orderNo,
            { view?.showLoading() },
            { msg -> view?.onItemClick(msg) }
        )
    }

    fun showCancelPop(context: Context, title: String, type: Int, orderId: String) {
        com.lxj.xpopup.XPopup.Builder(context)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .asCustom(OrderCancelPop(context, title) {
                // Type 2 updates, 5 cancels and 6 deletes the order. Any other code does nothing.
                when (type) {
                    2 -> {
                        updateOrder(context, orderId,
                            { view?.hideLoading() },
                            { msg -> view?.onItemClick(msg) }
                        )
                    }
                    5 -> {
                        // The extra callback arguments select the inherited four-argument
                        // cancelOrder, not the two-argument overload above.
                        cancelOrder(context, orderId,
                            { view?.hideLoading() },
                            { msg -> view?.onItemClick(msg) }
                        )
                    }
                    6 -> {
                        deleteOrder(context, orderId,
                            { view?.hideLoading() },
                            { msg -> view?.onItemClick(msg) }
                        )
                    }
                }
            }).show()
    }

    /**
     * Forwards model results to the view. showOrder asserts a non-null order before passing it on.
     */
    private inner class OrderOperateListener : OrderView {
        override fun showMessage(msg: String) {
            view?.onItemClick(msg)
        }

        override fun showOrder(order: OrderListBean?) {
            view?.showOrderList(order!!)
        }

        override fun onItemSelected(msg: String, flag: Boolean) {
            view?.onItemSelected(msg, flag)
        }
    }
}
