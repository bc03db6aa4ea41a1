/*
 * Callbacks for recharge: show the payment type status and errors. Prepay data arrives as a
 * general payload or a Wx one, each through its own method.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.PayTypeInfoStatusBeen
import com.telsano.xian_job.model.json.pay_json.RechargePrePayBeen
import com.telsano.xian_job.model.json.pay_json.RechargeWxPrePayBeen

interface RechargeView : BaseView {
    fun showRechargeError(msg: String)
    fun showPayTypeStatus(payTypeStatus: PayTypeInfoStatusBeen)
    fun showRechargePrePay(rechargePrePayBeen: RechargePrePayBeen)
    fun showWxPrePay(rechargeWxPrePayBeen: RechargeWxPrePayBeen)
}
