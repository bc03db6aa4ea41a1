/*
 * Carries an order number and a nullable RangeEvents list; onTagChanged keeps nothing.
 */
package bean

class EntryListBean {
    var orderNo: String? = null

    var entries:List<RangeEvents>? = null
    fun onTagChanged(amount: String?){}

}
