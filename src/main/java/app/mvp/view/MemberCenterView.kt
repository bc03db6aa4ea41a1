/*
 * Callbacks for a member center: show the center data or an error. Prepay data arrives through one
 * of two methods, as a general recharge payload or a Wx one.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.member_center.MemberCenterDataBeen
import com.telsano.xian_job.model.json.pay_json.RechargePrePayBeen
import com.telsano.xian_job.model.json.pay_json.RechargeWxPrePayBeen

interface MemberCenterView : BaseView {
    fun showMemberError(msg: String)
    fun showMemberCenter(memberCenterDataBeen: MemberCenterDataBeen)
    fun showMemberRechargePrePay(rechargePrePayBeen: RechargePrePayBeen)
    fun showMemberWxPrePay(rechargeWxPrePayBeen: RechargeWxPrePayBeen)
}
