package bean

/**
 * Every tracking handler has an empty body, so calls record nothing.
 */
class TrackingCallbacks {
    fun onViewCount(amount: Int?){}
    fun onClickCount(amount: Int?){}
    fun onShareTag(amount: String?){}
    fun onDuration(amount: Int?){}
    fun onRatio(amount: Double?){}
    fun onStayTime(amount: Int?){}
}
