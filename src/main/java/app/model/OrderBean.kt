package app.model

/**
 * An order as the order calls return it; the home pending-order call fills unpaidCount and
 * payDeadline (epoch seconds) for the unpaid-order banner, the detail call the rest.
 */
class OrderBean {
    var orderNo: String = ""
    var unpaidCount: Int = 0
    var payDeadline: Int = 0
    var status: Int = 0
    var shopId: Int = 0
    var shopName: String = ""
    var countdownSecond: Int = 0
    var expireTime: Long = 0
    var createTime: String = ""
    var deliveryType: Int = 0
    var deliverTime: String = ""
    var deliverExplain: String = ""
    var riderPhone: String = ""
    var deliveryAddress: String = ""
    var pickupAddress: String = ""
    var pickupContact: String = ""
    var contactName: String = ""
    var contactPhone: String = ""
    var gender: String = ""
    var tablewareCount: Int = 0
    var newUserDiscount: String = ""
    var gift: String = ""
    var boxFee: String = ""
    var deliverFee: String = ""
    var deliverFeeReduce: String = ""
    var discount: String = ""
    var memberPrice: String = ""
    var totalPrice: String = ""
    var products: MutableList<OrderDetailItem> = ArrayList()
    var coupons: MutableList<Coupon> = ArrayList()

    /** A shop coupon used on the order: its name and the amount it took off. */
    class Coupon {
        var name: String = ""
        var amount: String = ""
    }
}
