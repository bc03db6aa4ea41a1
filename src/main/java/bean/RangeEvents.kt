/*
 * Holds nullable featuredAt and startedAt; the start and end handlers keep nothing.
 */
package bean

class RangeEvents {
    var featuredAt: Int? = null
    var startedAt: Int? = null
    fun onStartChanged(amount: Int?){}
    fun onEndChanged(amount: Int?){}
}
