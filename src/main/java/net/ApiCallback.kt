/*
 * Callback hooks for API results, errors and messages; each one defaults to doing nothing.
 */
package net

interface ApiCallback {
    fun onResult(resultStr: String) {}
    fun onError(code: String, msg: String) {}
    fun showMessage(msg: String) {}
    fun showMessageFlagged(msg: String, flag: Boolean) {}
}
