/*
 * BaseView callbacks delivering a GetUserRealNameBeen and a WithdrawalBindPaySetBeen, with
 * separate enabled flags for bind-pay and real-name and a text message.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.GetUserRealNameBeen
import com.telsano.xian_job.model.json.WithdrawalBindPaySetBeen

interface WithdrawalRealNameView : BaseView {
    fun showWithdrawMessage(message: String)
    fun showRealNameInfo(been: GetUserRealNameBeen)
    fun showBindPaySet(been: WithdrawalBindPaySetBeen)
    fun setBindPayEnabled(enabled: Boolean)
    fun setRealNameEnabled(enabled: Boolean)
}
