/*
 * Gates two requests on login and maps the attached CouponPresenter's results onto PaymentView.
 * When UserSession reports no login, loadCart and submitCart each send a login prompt through
 * onItemSelected instead of calling the child. Otherwise loadCart calls loadList and submitCart
 * calls loadDetail. The listener set in init forwards every result through view(), skipped when
 * that returns null.
 */
package app.order

import android.content.Context
import app.callback3.CouponView
import app.model.ExamineResultBean
import app.model.UserInfoBean
import app.permission.BasePresenter
import app.presenter3.CouponPresenter
import app.session.UserSession
import app.view.PaymentView

/**
 * 需要登录后才能发起请求的 Presenter，结果转交给 [PaymentView]。
 */
class MePresenter : BasePresenter<PaymentView>() {

    private val cartPresenter: CouponPresenter = attach(CouponPresenter())
    private val cartListener: CouponView =
        object : CouponView {
            override fun showCoupon(been: UserInfoBean) {
                (view() as PaymentView?)?.showOrder(been)
            }

            // Only the first element is passed on. An empty list passes null to showChannel, so
            // the view must accept null.
            override fun showCoupons(been: List<ExamineResultBean>) {
                if (been.isNotEmpty()) {
                    (view() as PaymentView?)?.showChannel(been[0])
                } else {
                    (view() as PaymentView?)?.showChannel(null)
                }
            }

            override fun onItemClick(msg: String) {
                (view() as PaymentView?)?.onItemClick(msg)
            }
        }

    init {
        cartPresenter.setListener(cartListener)
    }

    /**
     * 未登录时提示先登录
     */
    fun loadCart(context: Context) {
        if (!UserSession.isLoggedIn()) {
            (view() as PaymentView?)?.onItemSelected("请先登录", true)
            return
        }
        cartPresenter.loadList(context)
    }

    /**
     * 未登录时提示先登录
     */
    fun submitCart(context: Context){
        if (!UserSession.isLoggedIn()) {
            (view() as PaymentView?)?.onItemSelected("请先登录", true)
            return
        }
        cartPresenter.loadDetail(context)
    }

}
