package app.task

/**
 * Told when the apprentice invitation ranking is reloaded.
 */
fun interface InvitationTask {
    fun onRefresh()
}
