package app.order

import android.content.Context
import android.text.TextUtils
import app.base.BasePickerPresenter
import app.callback3.RefundView
import app.model.PickUpBeen
import app.view.OrderDetailView

/**
 * 门店信息 MVP Presenter。
 * 按门店 ID 请求数据，结果由回调透传给 View。
 */
class ShopPresenter : BasePickerPresenter<OrderDetailView>() {
    /**
     * Fully qualified because it shares its simple name with this class.
     */
    private val shopRepo = createPresenter<app.presenter3.ShopPresenter>(app.presenter3.ShopPresenter())
    private val shopCallback = ShopCallback()

    init {
        this.shopRepo.setCallback(shopCallback)
    }

    /**
     * 门店数据回调实现，直接透传给 View。
     */
    private inner class ShopCallback : RefundView {
        override fun showRefund(been: PickUpBeen) {
            view?.showOrderDetail(been)
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }
    }

    /**
     * 请求门店数据，shopId 为空时不请求。
     */
    fun loadShop(context: Context, shopId: String) {
        // An empty id skips the request, so no callback reaches the view.
        if (TextUtils.isEmpty(shopId)) {
            return
        }
        // Parsed as an int, so "42" becomes 42. Non-numeric text such as "12a" throws
        // NumberFormatException.
        shopRepo.loadNearbyShop(context, shopId.toInt())
    }
}
