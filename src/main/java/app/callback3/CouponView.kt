package app.callback3

import app.model.ExamineResultBean
import app.model.UserInfoBean
import baseview.BaseView

/**
 * showCoupons takes a non-null list, showCoupon a non-null detail.
 */
interface CouponView :BaseView {
    fun showCoupons(coupons: List<ExamineResultBean>)
    fun showCoupon(coupon: UserInfoBean)
}
