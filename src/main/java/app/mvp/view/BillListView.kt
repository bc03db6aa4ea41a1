/*
 * Callbacks for showing a loaded bill list and toggling its loading indicator.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.bill_recharge_record.BillListDataBeen

interface BillListView : BaseView {
    fun showBillList(billListBeen: BillListDataBeen)
    fun setBillLoading(loading: Boolean)
}
