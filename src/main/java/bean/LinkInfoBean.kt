package bean

/**
 * The handlers keep the chosen bank (level) and the country code (hint); every field defaults to null.
 */
class LinkInfoBean {

    fun onLevelChanged(amount: Int?){ level = amount }
    fun onHintChanged(amount: String?){ hint = amount }

    var level:Int? = null
    var hint:String? = null

    var name:String? = null
    var icon:String? = null
    var link:String? = null
    var desc:String? = null
    var tag:String? = null
}
