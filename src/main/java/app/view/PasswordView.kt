package app.view

import app.callback2.ActionCallback
import app.model.ShippingOption

/**
 * Shows a code string, a ShippingOption as the strength and plain messages, and receives the
 * result of the pay-password check.
 */
interface PasswordView : ActionCallback {
    fun showCode(code: String)
    fun onPayPasswordChecked(hasPayPassword: Boolean)
    fun showStrength(strength: ShippingOption)
    fun showMessage(message: String)
}
