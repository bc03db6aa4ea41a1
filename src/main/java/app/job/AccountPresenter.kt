/*
 * Runs account-level actions for a ToggleFlagView. logOff sends a signed request to the log-off
 * endpoint and reports either the server's error text or a success message through onItemClick. On
 * success it also enables the view. showTipDialog does not touch the network; it only builds a
 * centered, scale-and-fade tip popup and shows it with the caller's click listener.
 */
package app.job

import android.content.Context
import app.permission.BasePresenter
import app.request.RequestHelper
import app.sign.SignUtils
import app.view2.ToggleFlagView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.calleno.base.been.ResponseBeen
import com.work.lib_preferred.ui.pop.PreferredTipXDialog
import net.BaseApiCallback

class AccountPresenter : BasePresenter<ToggleFlagView>() {
    /**
     * The request has no body, so the sign headers are built over an empty string plus the
     * endpoint path.
     */
    fun logOff(context: Context) {
        RequestHelper.request(
            apiService(context).logOffIndex(
                SignUtils.buildSignHeaders(context, "", "/user/logOffIndex")
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    view()?.onItemClick(msg)
                }
                override fun onSuccess(responseBeen: ResponseBeen) {
                    view()?.onItemClick("注销成功")
                    view()?.setEnabled(true)
                }
            }
        )
    }

    fun showTipDialog(
        mContext: Context,
        msg: String,
        listener: PreferredTipXDialog.FollowOnClickListener?
    ) {
        // The cast recovers the concrete dialog type from asCustom, so its follow-on click
        // listener can be attached before the popup is shown.
        val followDialog = XPopup.Builder(mContext)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(
                PreferredTipXDialog(
                    mContext,
                    msg,
                )
            ) as PreferredTipXDialog
        followDialog.setFollowOnClick(listener)
        followDialog.show()
    }

}
