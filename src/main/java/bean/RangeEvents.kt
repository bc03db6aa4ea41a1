package bean

/**
 * Both handlers are empty, so start and end changes go nowhere.
 */
class RangeEvents {
    fun onStartChanged(amount: Int?){}
    fun onEndChanged(amount: Int?){}
}
