/*
 * View callbacks that enable the login control and show error text.
 */
package app.callback3

import baseview.BaseView

interface LoginView:BaseView {
    fun setLoginEnabled(enabled: Boolean)
    fun showLoginError(error: String)
}
