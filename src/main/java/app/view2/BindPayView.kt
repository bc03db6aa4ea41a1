/*
 * Receives bind-pay settings and single-account info. Both parameters are nullable, so
 * implementations have to handle null.
 */
package app.view2

import app.callback2.ActionCallback
import com.work.lib_preferred.been.UserSingleAccountInfoJobDataBeen
import com.work.lib_preferred.been.WithdrawalBindPaySetJobBeen

interface BindPayView : ActionCallback {
    fun showBindPaySet(info: WithdrawalBindPaySetJobBeen?)
    fun showAccountInfo(info: UserSingleAccountInfoJobDataBeen?)
}
