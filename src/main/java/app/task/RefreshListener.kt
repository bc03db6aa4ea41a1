/*
 * A single-method callback, usable as a lambda, asking the receiver to refresh.
 */
package app.task

fun interface RefreshListener {
    fun notifyRefresh()
}
