package app.model

/**
 * Only type has a non-empty default, -1; every text field starts empty.
 */
class AddressInfo {
    /** 地址类型 */
    var type: Int = -1
    /** 收件人姓名 */
    var recipientName: String = ""
    /** 手机号 */
    var phone: String = ""
    /** 省 */
    var province: String = ""
    /** 市 */
    var city: String = ""
    /** 详细地址 */
    var detailAddress: String = ""
}
