/*
 * Holds one carrier's name, code and an integer fee, which defaults to zero.
 */
package app.model

class ShippingOption {
    /** 名称 */
    var carrierName: String = ""
    var fee: Int = 0
    var carrierCode: String = ""
}
