/*
 * keyword and sortOrder start empty and no handler writes them; all six handlers ignore their
 * arguments.
 */
package bean

class SearchFilterBean {

    fun onQueryChanged(amount: String){}
    fun onSortChanged(amount: String){}
    fun onPageSizeChanged(amount: Int){}
    fun onLimitChanged(amount: Int){}
    fun onRetryCount(amount: Int?){}
    fun onHintChanged(amount: String?){}


    var keyword:String = ""
    var sortOrder:String = ""
}
