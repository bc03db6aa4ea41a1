package app.model

/** A shop in the home list, the business list, search results and the promotion popup. */
class BusinessItem {
    var shopId: String? = null
    var shopName: String = ""
    var shopImg: String = ""
    var logoUrl: String = ""
    var score: Float = 0f
    /** 1 = open (status label hidden). */
    var workStatus: Int = 0
    var deliveryMoney: String = ""
    var deliveryFee: String = ""
    var costTime: String = ""
    var deliveryTime: String = ""
    var distance: String = ""
    var perPersonCost: String = ""
    var opinion: String = ""
    var sales: String = ""
    var monthlySales: String = ""
    var activeMarks: MutableList<String> = ArrayList()
    var products: MutableList<BusinessProductItem> = ArrayList()
}
