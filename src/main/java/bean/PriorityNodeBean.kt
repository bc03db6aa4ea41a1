package bean

class PriorityNodeBean {
    /**
     * priority and children start null; both handlers are no-ops.
     */
    var priority: Int? = null
    var children: List<PriorityLeafBean>? = null

    fun onScoreChanged(amount: Int?){}
    fun onEnabledChanged(amount: Boolean?){}
}
