package check

/**
 * Answer of a RecUserChecker: a message when the text/user is shielded or the check failed,
 * or whether it is clean.
 */
interface RecUserListener {
    fun onResult(message: String)
    fun onChecked(isClean: Boolean)
}
