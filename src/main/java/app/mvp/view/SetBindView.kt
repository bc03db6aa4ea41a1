/*
 * BaseView callbacks delivering a SetBindInfoBeen and a WithdrawalBindPaySetBeen, with an enabled
 * flag, a text message and a finished signal.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.SetBindInfoBeen
import com.telsano.xian_job.model.json.WithdrawalBindPaySetBeen

interface SetBindView : BaseView {
    fun showSetBindInfo(result: SetBindInfoBeen)
    fun setBindEnabled(enabled: Boolean)
    fun showBindPaySet(been: WithdrawalBindPaySetBeen)
    fun showBindMessage(msg: String)
    fun onBindFinished()
}
