package bean

/**
 * Both handlers do nothing; all five fields default to null.
 */
class LinkInfoBean {

    fun onLevelChanged(amount: Int?){}
    fun onHintChanged(amount: String?){}

    var name:String? = null
    var icon:String? = null
    var link:String? = null
    var desc:String? = null
    var tag:String? = null
}
