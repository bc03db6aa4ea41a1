/*
 * Holds a titled and described group of coupons; the coupon list is null until assigned.
 */
package app.model

import com.welsavik.e_life.been.json.ConfirmOrderDetailsCouponBeen

class CouponSection {
    /** 标题 */
    var couponTitle: String = ""
    /** 描述 */
    var couponDesc: String = ""
    var coupons: MutableList<ConfirmOrderDetailsCouponBeen>? = null
}
