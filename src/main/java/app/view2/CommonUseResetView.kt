/*
 * Shows common-use info and handles refresh calls. By default showError routes its message to
 * onItemClick.
 */
package app.view2

import app.callback2.ActionCallback
import com.pelverex.libcommon.been.json.CommonUseInfoBeen

interface CommonUseResetView : ActionCallback {
    fun showCommonUse(info: CommonUseInfoBeen)
    fun onRefresh()
    fun showError(message: String) = onItemClick(message)
}
