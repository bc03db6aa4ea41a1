/*
 * BaseView callbacks delivering a SetBindInfoBeen and a WithdrawalUserInfo through separate
 * methods, plus enabled and loading flags, a text message and a finished signal.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.SetBindInfoBeen
import com.telsano.xian_job.model.json.withdrawal.WithdrawalUserInfo

interface WithdrawalInfoView : BaseView {
    fun showSetBindInfo(result: SetBindInfoBeen)
    fun setWithdrawalEnabled(enabled: Boolean)
    fun setWithdrawalLoading(loading: Boolean)
    fun onWithdrawalInfoFinished()
    fun showWithdrawalMessage(message: String)
    fun showWithdrawalUserInfo(info: WithdrawalUserInfo)
}
