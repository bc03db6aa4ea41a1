package app.view

import app.callback2.ActionCallback
import shopcar2.PayType

/**
 * Shows a PayType as the sign-in info and sets the signed flag.
 */
interface SignView : ActionCallback {
    fun showSignInfo(payType: PayType)
    fun setSigned(isSigned: Boolean)
}
