/*
 * Keeps selected and all ids in lists that start empty; its three handlers store nothing.
 */
package bean

class IdSelectionBean {


    fun onSelect(amount: Int){}
    fun onMaxCount(amount: Int?){}
    fun onMinCount(amount: Int?){}

    var selectedIds:List<Int> = mutableListOf()
    var ids:List<Int> = mutableListOf()
}
