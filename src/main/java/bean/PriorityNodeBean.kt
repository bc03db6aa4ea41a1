/*
 * A tree node with priority, galaxy and PriorityLeafBean children; only onGalaxyChanged stores its
 * value, and the other handlers ignore theirs.
 */
package bean

class PriorityNodeBean {
    var priority: Int? = null
    var children: List<PriorityLeafBean>? = null
    var galaxy: Int? = null
    fun onGalaxyChanged(amount: Int?){ galaxy = amount }

    fun onScoreChanged(amount: Int?){}
    fun onEnabledChanged(amount: Boolean?){}
}
