/*
 * Loads reward info and submits claims through a RewardPresenter, forwarding the model's VipView
 * callbacks to a MeCouponDetailView. submitOrder copies fields of an OrderDetail into a new
 * TrackingCallbacks bean before handing it to claimReward.
 */
package app.order

import android.content.Context
import android.text.TextUtils
import bean.TrackingCallbacks
import app.callback3.VipView
import app.model.OrderDetail
import app.permission.BasePresenter
import app.presenter3.RewardPresenter
import app.view.MeCouponDetailView

class OrderPresenter : BasePresenter<MeCouponDetailView>() {

    private val model = RewardPresenter().also {
        bindModel(it)
    }

    private val listener = object : VipView {
        override fun showVip(been: OrderDetail?) {
            view?.showTheme(been!!)
        }

        override fun setVipVisible(visible: Boolean) {
            view?.setDarkMode(visible)
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }
    }

    init {
        model.setListener(listener)
    }

    fun fetchCoupons(context: Context, page: Int?, limit: Int?) {
        // A limit of -1 or 0 is sent as null, and a null limit stays null; for example, limit 20
        // is sent as 20, while limit 0 becomes null.
        model.loadRewardInfo(context, page, if (limit == -1 || limit == 0) null else limit)
    }

    fun submitOrder(context: Context, been: OrderDetail, count: Int?) {
        val info = TrackingCallbacks()
        info.onViewCount(been.orderStatus)
        info.onClickCount(count)
        info.onShareTag(been.price.toString())
        info.onDuration(been.stock)
        info.onStayTime(been.duration)
        info.onRatio(if (TextUtils.isEmpty(been.trackingNo)) 0.0 else been.trackingNo.toDouble())
        model.claimReward(context, info)
    }
}
