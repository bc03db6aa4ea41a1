/*
 * Callback that receives one string result through onResult.
 */
package app.util2

interface StringCallback {
    fun onResult(value: String)
}
