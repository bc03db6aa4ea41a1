package app.model

/**
 * An order as the order calls return it; the home pending-order call fills unpaidCount and
 * payDeadline (epoch seconds) for the unpaid-order banner.
 */
class OrderBean {
    var orderNo: String = ""
    var unpaidCount: Int = 0
    var payDeadline: Int = 0
}
