/*
 * Holds a mutable coupon list and a selected position that starts at -1, before any valid index.
 */
package ui.coupon

import com.welsavik.e_life.been.json.ConfirmOrderDetailsCouponBeen

class CouponSelectionState {
    var coupons: MutableList<ConfirmOrderDetailsCouponBeen> = mutableListOf()
    var selectedIndex: Int = -1
}
