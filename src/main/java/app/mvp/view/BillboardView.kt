/*
 * BaseView callbacks receiving either a TaskNewBillboardBeen to display or a text message.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.my_new_order.TaskNewBillboardBeen

interface BillboardView : BaseView {
    fun showBillboardMessage(message: String)
    fun showBillboard(been: TaskNewBillboardBeen)
}
