/*
 * Loads the coupon list and, for each tapped coupon, either opens the cashier or sends a receive
 * request through CouponCenterModel. One inner callback is registered with the model at
 * construction and relays list, empty-state, click and selection events to the view, doing nothing
 * while view is null. openProduct reads only the tapped CouponItem and never the loaded list.
 */
package app.order

import android.content.Context
import android.text.TextUtils
import app.callback3.PayView
import app.intent.IntentUtils
import app.permission.BasePresenter
import app.presenter3.CouponCenterModel
import app.view.FavoriteView
import bean.TrackingCallbacks
import com.welsavik.e_life.ui.activity.use.CashierActivity
import app.model.CouponItem

/**
 * 优惠券列表 MVP Presenter。
 * 通过 CouponCenterModel 加载优惠券列表，满足条件时跳转收银台页面，否则提交领取请求。
 */
class CouponCenterPresenter : BasePresenter<FavoriteView>() {
    private val repo: CouponCenterModel = attach(CouponCenterModel())
    private val orderCallback = OrderCallback()

    /**
     * This block must stay below repo and orderCallback, because Kotlin runs property initializers
     * and init blocks in source order and the callback would otherwise not exist yet.
     */
    init {
        repo.setCallback(orderCallback)
    }

    /**
     * 优惠券列表回调实现。
     */
    private inner class OrderCallback : PayView {
        override fun showPayOptions(been: List<CouponItem>) {
            view?.showFavorites(been)
        }

        override fun setPayEnabled(empty: Boolean) {
            view?.setEmpty(empty)
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }

        override fun onItemSelected(msg: String, flag: Boolean) {
            view?.onItemSelected(msg, flag)
        }
    }

    /**
     * 加载优惠券列表。
     */
    fun loadOrder(context: Context) {
        repo.loadCoupons(context)
    }

    /**
     * 满足条件时跳转收银台页面，否则提交领取请求。
     */
    fun openProduct(context: Context, been: CouponItem) {
        // Only coupons with isLongTerm() true and actionType equal to 2 go to the cashier. All others are
        // submitted as a receive request.
        if (been.isLongTerm() && been.actionType == 2) {
            // The four extras travel as name-value pairs; IsCouponRushPurchase is always true on
            // this path.
            IntentUtils.startActivityWithExtras(
                context,
                CashierActivity::class.java,
                *arrayOf<Pair<String, Any?>>(
                    Pair("ShopId", been.shopId),
                    Pair(
                        "IsCouponRushPurchase",
                        true
                    ),
                    Pair("ActivityId", been.activityId),
                    Pair("GiveValueMoney", been.giveValue)
                )
            )
        } else {
            // A fresh TrackingCallbacks is filled with the coupon's fields for each request, so
            // nothing carries over from an earlier tap.
            val callbacks = TrackingCallbacks()
            callbacks.onViewCount(been.activityId)
            callbacks.onClickCount(been.minusId)
            // couponType is sent as its string form.
            callbacks.onShareTag(been.couponType.toString())
            callbacks.onDuration(been.shopId)
            callbacks.onStayTime(been.type)
            // An empty or null faceValue maps to 0.0. A non-numeric value throws NumberFormatException.
            callbacks.onRatio(if (TextUtils.isEmpty(been.faceValue)) 0.0 else been.faceValue!!.toDouble())
            repo.receiveCoupon(context, callbacks)
        }
    }
}
