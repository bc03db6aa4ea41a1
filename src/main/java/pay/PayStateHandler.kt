/*
 * Starting a payment turns the loading state on; subclasses implement setPayLoading.
 */
package pay

abstract class PayStateHandler : PayView {
    override fun onPayStarted() {
        setPayLoading(true)
    }
}
