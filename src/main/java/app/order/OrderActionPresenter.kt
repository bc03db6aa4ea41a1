/*
 * Drives order actions for a MenuView: it loads an order's detail through an OrderDetailPresenter
 * model and runs the cancel, update and delete calls of OrderOperations behind popups. Detail
 * results arrive through a SearchView listener that is registered in init and are passed on to the
 * view. Messages from the model, and the strings given to each operation's second lambda, go to
 * onItemClick.
 */
package app.order

import android.content.Context
import app.api.OrderOperations
import app.callback3.SearchView
import app.model.OrderBean
import app.presenter3.OrderDetailPresenter
import app.view.MenuView
import app.permission.BasePresenter
import com.welsavik.libcommon.pop.OrderCancelPop
import com.welsavik.libcommon.pop.OrderProgressPop
import com.lxj.xpopup.XPopup

class OrderActionPresenter : BasePresenter<MenuView>(), OrderOperations {

    private val api = addModel(OrderDetailPresenter())

    private val listener = object : SearchView {
        override fun showSearchResult(been: OrderBean?) {
            getView()?.showMenu(been!!)
        }

        override fun onItemClick(msg: String) {
            getView()?.onItemClick(msg)
        }
    }

    init {
        api.setListener(listener)
    }

    fun openOrderDetail(context: Context, orderNo: String) {
        api.loadOrderDetail(context, orderNo)
    }

    fun cancelOrder(context: Context, orderNo: String) {
        // Delegates to orderAgain: its first lambda shows progress and its second passes its
        // string to onItemClick.
        orderAgain(context, orderNo, {
            getView()?.showProgress()
        }, {
            getView()?.onItemClick(it)
        })
    }

    fun showCancelPop(context: Context, title: String, index: Int, id: String) {


        XPopup.Builder(context)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .asCustom(OrderCancelPop(context, title) {
                // The index picks the operation that runs when OrderCancelPop invokes its
                // callback: 2 updates, 5 cancels and 6 deletes the order with id, and any other
                // index does nothing. Each first lambda hides progress, and for cancel and delete
                // it also posts a fixed message first.
                when (index) {
                    2 -> {
                        updateOrder(context, id, {
                            getView()?.hideProgress()
                        }, { getView()?.onItemClick(it) })
                    }

                    5 -> {
                        // This is the four-argument OrderOperations cancelOrder, not the
                        // two-argument method of this class.
                        cancelOrder(context, id, {
                            getView()?.onItemClick("取消订单成功")
                            getView()?.hideProgress()
                        }, { getView()?.onItemClick(it) })
                    }

                    6 -> {
                        deleteOrder(context, id, {
                            getView()?.onItemClick("删除订单成功")
                            getView()?.hideProgress()
                        }, { getView()?.onItemClick(it) })
                    }
                }
            })
            .show()
    }


    fun showProgressPop(context: Context, orderId: String) {
        // Unlike the cancel popup, this one can't be dragged and is kept rather than destroyed on
        // dismiss.
        XPopup.Builder(context)
            .enableDrag(false)
            .isDestroyOnDismiss(false)
            .asCustom(OrderProgressPop(context, orderId))
            .show()
    }

}
