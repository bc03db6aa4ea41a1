package app.view

import app.callback2.ActionCallback
import app.model.ConfirmOrderBeen
import app.model.MemberBeen
import app.model.OrderPriceBeen
import app.model.OrderReducedBeen
import app.model.OrderStrBeen
import app.model.PickUpBeen
import com.welsavik.e_life.been.json.ConfirmOrderDetailsBeen

/**
 * Works in both directions for order confirmation. The show calls push delivery, invoice, coupon,
 * promotion, comments, address and price into the view. The getters pull payment method, count,
 * freight, total, invoice choice, shop name, goods and remark back out. Every getter except
 * getGoods may return null.
 */
interface ConfirmOrderView : ActionCallback {
    fun showDelivery(confirmOrderBeen: ConfirmOrderBeen)
    fun showInvoice(orderPriceBeen: OrderPriceBeen)
    fun showCoupon(orderStrBeen: OrderStrBeen)
    fun showPromotion(pickUpBeen: PickUpBeen?)
    fun showComments(memberBeens: List<MemberBeen>)
    fun getPayMethod(): String?
    fun getCount(): Int?
    fun getFreight(): Int?
    fun getTotal(): Int?
    fun showAddress(orderReducedBeen: OrderReducedBeen)
    /**
     * The price comes as a separate currency, a Long amount, an Int delta and a sign flag, not as
     * one formatted string.
     */
    fun showPrice(currency: String, amount: Long, delta: Int, isPositive: Boolean)
    fun isInvoiceRequired(): Boolean?
    fun getShopName(): String?
    fun getGoods(): List<ConfirmOrderDetailsBeen>
    fun submitOrder()
    fun getRemark(): String?
}
