/*
 * BaseView callbacks for pay-type status and bind-pay settings. Every method has an empty default
 * body, so an implementer overrides only the callbacks it uses.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.PayTypeInfoStatusBeen
import com.telsano.xian_job.model.json.WithdrawalBindPaySetBeen

interface PayTypeView : BaseView{
    fun showPayMessage(msg: String) {}
    fun showPayTypeStatus(been: PayTypeInfoStatusBeen) {}
    fun showBindPaySet(been: WithdrawalBindPaySetBeen) {}
    fun setBindPayEnabled(enabled: Boolean) {}
    fun setPayTypeEnabled(enabled: Boolean) {}
}
