package bean

class PriorityLeafBean {
    var priority: Int? = null
    var galaxy: Int? = null
    fun onGalaxyChanged(amount: Int?){ galaxy = amount }

    /**
     * Only onFlagChanged rejects null; every handler body here is empty.
     */
    fun onFlagChanged(amount: Boolean){}
    fun onTitleChanged(amount: String?){}
    fun onSubtitleChanged(amount: String?){}
    fun onHintChanged(amount: String?){}
    fun onCountChanged(amount: Int?){}
    fun onRankChanged(amount: Int?){}
    fun onNoteChanged(amount: String?){}
}
