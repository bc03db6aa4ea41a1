/*
 * Three handlers take an index, an enabled flag and a count, and keep none of them.
 */
package bean

class FlagEvents {
    fun onSelectedIndex(amount: Int?){}
    fun onEnabledChanged(amount: Boolean?){}
    fun onCheckedCount(amount: Int?){}
}
