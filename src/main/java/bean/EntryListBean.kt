package bean

class EntryListBean {

    /**
     * entries starts null; onTagChanged ignores its argument entirely.
     */
    var entries:List<RangeEvents>? = null
    fun onTagChanged(amount: String?){}

}
