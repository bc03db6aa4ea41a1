/*
 * Here showError is abstract, unlike the other views in this package, and onCodeSent just calls
 * showError by default.
 */
package app.view2

import app.callback2.ActionCallback
import com.pelverex.libcommon.been.json.CommonUseInfoBeen

interface CommonUseView : ActionCallback {
    fun showCommonUse(info: CommonUseInfoBeen)
    fun showError(message: String)
    fun onCodeSent(message: String) = showError(message)
}
