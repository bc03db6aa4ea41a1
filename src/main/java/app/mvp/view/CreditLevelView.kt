/*
 * BaseView callbacks delivering a CreditLevelDataBeen result or a text message to the implementer.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.CreditLevelDataBeen

interface CreditLevelView : BaseView{
    fun showCreditMessage(message: String)
    fun showCreditLevel(result: CreditLevelDataBeen)
}
