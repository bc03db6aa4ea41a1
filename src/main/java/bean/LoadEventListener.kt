package bean

/**
 * All four handlers are empty; invoking them has no side effect.
 */
class LoadEventListener {
    fun onNameChanged(name: String){}
    fun onLoadStart(count: Int?){}
    fun onLoadEnd(count: Int?){}
    fun onRetry(count: Int?){}
}
