/*
 * Builds a lunch-box fee request for an order and hands it to a StatModel. Results come back
 * through a HistoryView listener, which forwards each callback to the attached BannerView when one
 * is present. The listener is registered in init, so it is in place before any loadBoxFees call.
 */
package app.order

import android.content.Context
import app.callback3.HistoryView
import app.model.CouponBean
import app.presenter3.StatModel
import app.view.BannerView
import app.permission.BasePresenter
import bean.EntryListBean
import bean.RangeEvents
import store.cart.StoreCartCache

class CouponOrderPresenter : BasePresenter<BannerView>() {

    private val api = addModel(StatModel())

    private val listener = object : HistoryView {
        override fun showHistory(been: List<CouponBean>) {
            getView()?.showBanners(been)
        }

        override fun onItemClick(msg: String) {
            getView()?.onItemClick(msg)
        }

        override fun onItemSelected(msg: String, flag: Boolean) {
            getView()?.onItemSelected(msg, flag)
        }
    }

    init {
        api.setListener(listener)
    }

    fun loadBoxFees(context: Context, orderNo: String, isShopCar: Boolean, shopId: Int?) {

        var request = EntryListBean()
        request.orderNo = orderNo
        // Entries are attached only when isShopCar is true and shopId is neither null nor -1; otherwise
        // the request carries just the order number.
        if (isShopCar && shopId != null && shopId != -1) {
            var list = ArrayList<RangeEvents>()
            // Each pending commodity of the shop is copied into a new RangeEvents that carries
            // only its featuredAt and startedAt; an empty cart leaves entries as an empty list.
            StoreCartCache.getPendingCommodities(shopId).forEach {
                var entry = RangeEvents()
                entry.featuredAt = it.featuredAt
                entry.startedAt = it.startedAt
                list.add(entry)
            }
            request.entries = list
        }
        api.loadLunchBoxFees(context, request)
    }


}
