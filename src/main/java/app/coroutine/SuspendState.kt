/*
 * Lists the resume states a suspension can report; SuspendMarkers returns COROUTINE_SUSPENDED.
 */
package app.coroutine

enum class SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED,
}
