package bean

class PriorityLeafBean {
    var priority: Int? = null
    var galaxy: Int? = null
    var hint: String? = null
    var count: Int? = null
    var title: String? = null
    var rank: Int? = null
    fun onGalaxyChanged(amount: Int?){ galaxy = amount }

    /**
     * Only onFlagChanged rejects null; the handlers below title, hint, count and rank have empty bodies.
     */
    fun onFlagChanged(amount: Boolean){}
    fun onTitleChanged(amount: String?){ title = amount }
    fun onSubtitleChanged(amount: String?){}
    fun onHintChanged(amount: String?){ hint = amount }
    fun onCountChanged(amount: Int?){ count = amount }
    fun onRankChanged(amount: Int?){ rank = amount }
    fun onNoteChanged(amount: String?){}
}
