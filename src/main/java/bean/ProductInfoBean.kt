package bean

/**
 * Every field stays null until set; the change handlers keep their value.
 */
class ProductInfoBean {

    fun onRatingChanged(amount: Int?){ rating = amount }
    fun onLabelChanged(amount: String?){ label = amount }
    fun onLevelChanged(amount: Int?){ level = amount }

    var rating:Int? = null
    var label:String? = null
    var level:Int? = null

    var title:String? = null
    var price:Double? = null
    var discount:Double? = null
    var cover:String? = null
    var url:String? = null
    var count:Int? = null
}
