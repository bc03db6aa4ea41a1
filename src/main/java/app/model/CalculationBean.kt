/*
 * Carries a shop's numeric amount and fee alongside ready-made display texts for each price line.
 */
package app.model

class CalculationBean {
    var shopId: Int = 0
    var amount: Double = 0.0
    var fee: Double = 0.0
    var priceText: String = ""
    var feeText: String = ""
    var discountText: String = ""
    var couponText: String = ""
    var shippingText: String = ""
    var totalText: String = ""
}
