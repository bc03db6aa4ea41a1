/*
 * A single BaseView callback whose deposit list is nullable, so implementers must handle null.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.pay_json.GetDepositDataListBeen

interface DepositListView : BaseView{
    fun showDepositList(result: List<GetDepositDataListBeen>?)
}
