/*
 * Hands out this package's own COROUTINE_SUSPENDED enum constant, typed as Any.
 */
package app.coroutine

object SuspendMarkers {

    fun coroutineSuspended(): Any = SuspendState.COROUTINE_SUSPENDED
}
