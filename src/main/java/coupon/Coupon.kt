/*
 * Holds a coupon's title and its low and high prices, all nullable.
 */
package coupon

class Coupon {

    var lowPrice: Double? = null


    var highPrice: Double? = null


    var title: String? = null
}
