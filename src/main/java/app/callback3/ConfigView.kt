/*
 * View callbacks toggling the config control's enabled and visible states.
 */
package app.callback3

import baseview.BaseView

interface ConfigView:BaseView {
    fun setConfigEnabled(enabled:Boolean)
    fun setConfigVisible(visible:Boolean)
}
