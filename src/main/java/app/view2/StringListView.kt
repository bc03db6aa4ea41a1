/*
 * A single callback receives a mutable list of name strings.
 */
package app.view2

import app.callback2.ActionCallback

interface StringListView : ActionCallback {
    fun showNames(names: MutableList<String>)
}
