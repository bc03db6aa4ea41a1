/*
 * Turns cart and purchase actions on ActiveShopBean items into request beans and hands them to a
 * MemberExchangePresenter model. Results come back through a ShopView listener that forwards them
 * to a SwitchView. Some calls are swapped on the way: model setLoading drives the view's
 * setRefreshing, setRefreshing drives setLoading, and setVisible drives setChecked. Each request
 * method builds a fresh bean per call, so no request state is kept between calls.
 */
package app.order

import android.content.Context
import android.text.TextUtils
import bean.CounterSink
import bean.ItemGroupBean
import bean.TrackingCallbacks
import app.callback3.ShopView
import app.model.ActiveDetailBean
import app.model.ActiveShopBean
import app.permission.BasePresenter
import app.presenter3.MemberExchangePresenter
import app.view.SwitchView

class CartPresenter : BasePresenter<SwitchView>() {

    /**
     * 购物车数据模块
     */
    private val model = MemberExchangePresenter().also {
        //绑定数据模块
        bindModel(it)
    }

    private val listener = object : ShopView {
        override fun showShop(been: ActiveDetailBean) {
            view?.showItem(been)
        }

        override fun setLoading(visible: Boolean) {
            view?.setRefreshing(visible)
        }

        override fun setRefreshing(visible: Boolean) {
            view?.setLoading(visible)
        }

        override fun setVisible(enable: Boolean) {
            view?.setChecked(enable)
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }
    }

    init {
        model.setListener(listener)
    }

    //单个商品添加到购物车
    fun addToCart(context: Context, been: ActiveShopBean) {
        val info = CounterSink()
        info.onFirstCount(been.count)
        info.onThirdCount(been.level)
        model.exchangeCoupon(context, info)
    }

    //全部商品添加到购物车
    fun addAllToCart(context: Context, innerList: List<ActiveShopBean>) {
        // An empty list sends no request and gives the user no feedback.
        if (innerList.isEmpty()) return
        val info = ItemGroupBean()
        val itemSizeList = ArrayList<CounterSink>()
        for (inner in innerList) {
            val sizeBeen = CounterSink()
            // A rating of -1 leaves the second count unset instead of sending -1; for example,
            // rating 3 sets it to 3, while rating -1 leaves it untouched.
            if (inner.rating != -1) sizeBeen.onSecondCount(inner.rating)
            sizeBeen.onFirstCount(inner.count)
            sizeBeen.onThirdCount(inner.level)
            itemSizeList.add(sizeBeen)
        }
        info.items = itemSizeList
        model.receiveCoupon(context, info)
    }

    //立即购买
    fun buyNow(context: Context, been: ActiveShopBean) {
        val info = TrackingCallbacks()
        info.onViewCount(been.count)
        info.onDuration(been.level)
        if (been.rating != -1) info.onClickCount(been.rating)
        model.claimReward(context, info)
    }

    fun openNavigation(context: Context, mineId: Int, lat: String, lon: String) {
        // A mineId of -1 sends no request.
        if (mineId == -1) return
        // Only lat decides which overload runs, and lon is not checked; an empty lat picks the
        // two-argument call even if lon is set.
        if (!TextUtils.isEmpty(lat)) {
            model.loadNearby(context, mineId, lat, lon)
        } else {
            model.loadNearby(context, mineId)
        }
    }
}
