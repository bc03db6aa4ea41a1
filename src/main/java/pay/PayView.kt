/*
 * Screen callbacks for showing payment loading and reacting to payment start.
 */
package pay

interface PayView {
    fun setPayLoading(show: Boolean)
    fun onPayStarted()
}
