/*
 * Plain mutable holder for one order's status codes, product and seller IDs, prices, times,
 * address and image URLs. Every Int field starts at -1, every String at an empty string and both
 * lists as empty ArrayLists, so a new object holds placeholder values until it is filled.
 */
package app.model

import shopcar2.CouponDiscount

class OrderDetail {
    /** 订单状态 */
    var orderStatus: Int = -1
    /** 是否支付 */
    var payStatus: Int = -1
    /** 退款状态 */
    var refundStatus: Int = -1
    var deliveryType: Int = -1
    /** 数量 */
    var quantity: Int = -1

    /** 产品ID */
    var productId: Int = -1
    var score: Int = -1
    /** 库存 */
    var stock: Int = -1
    /** 商户ID */
    var sellerId: Int = -1

    var duration: Int = -1

    /** 图片 */
    var imageUrls: List<String> = ArrayList()

    /** 订单号 */
    var orderNo: String = ""
    /** 产品名称 */
    var productName: String = ""
    /** 现价 */
    var price: String = ""
    /** 原价 */
    var originalPrice: String = ""

    /** 订单下单时间 */
    var createTime: String = ""
    /** 支付时间 */
    var payTime: String = ""
    /** 地址 */
    var address: String = ""
    /** 备注 */
    var remark: String = ""
    /** 物流码 */
    var trackingNo: String = ""
    /** 封面图 */
    var coverUrl: String = ""

    /**
     * Holds CouponDiscount entries and starts empty, not null.
     */
    var items: List<CouponDiscount> = ArrayList()

}
