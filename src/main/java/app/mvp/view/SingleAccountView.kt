/*
 * BaseView callbacks delivering a UserSingleAccountInfoBeen and a GetDepositBeen through separate
 * methods, with message and error text kept apart.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.been.UserSingleAccountInfoBeen
import com.telsano.xian_job.model.json.pay_json.GetDepositBeen

interface SingleAccountView : BaseView{
    fun showAccountMessage(message: String)
    fun showAccountError(message: String)
    fun showAccountInfo(result: UserSingleAccountInfoBeen)
    fun showDeposit(result: GetDepositBeen)
}
