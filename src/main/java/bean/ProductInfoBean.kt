package bean

/**
 * Change handlers are empty, and every field stays null until set.
 */
class ProductInfoBean {

    fun onRatingChanged(amount: Int?){}
    fun onLabelChanged(amount: String?){}
    fun onLevelChanged(amount: Int?){}

    var title:String? = null
    var price:Double? = null
    var discount:Double? = null
    var cover:String? = null
    var url:String? = null
    var count:Int? = null
}
