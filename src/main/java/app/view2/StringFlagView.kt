/*
 * Receives a boolean flag and a mutable list of strings.
 */
package app.view2

import app.callback2.ActionCallback

interface StringFlagView :  ActionCallback {
    fun setFlag(flag: Boolean)
    fun showStrings(values: MutableList<String>)
}
