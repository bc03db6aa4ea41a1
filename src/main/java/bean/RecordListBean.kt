/*
 * Holds a nullable PageEvents record list; the keyword and sort handlers keep nothing.
 */
package bean

class RecordListBean {
    var records :List<PageEvents>? = null
    fun onKeywordChanged(amount: String?){}
    fun onSortChanged(amount: String?){}
}
