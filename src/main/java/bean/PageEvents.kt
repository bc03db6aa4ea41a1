package bean

/**
 * Page and size handlers are empty; calls to them have no effect.
 */
class PageEvents {
    fun onPageChanged(amount: Int?){}
    fun onSizeChanged(amount: Int?){}
}
