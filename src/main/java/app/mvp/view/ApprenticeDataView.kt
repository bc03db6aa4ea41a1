/*
 * BaseView callbacks through which the implementer receives a text message, an ApprenticeDataBeen
 * and a GetSpreadDataBeen, each through its own method.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.been.GetSpreadDataBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeDataBeen

interface ApprenticeDataView : BaseView {
    fun showApprenticeDataMessage(message: String)
    fun showApprenticeData(been: ApprenticeDataBeen)
    fun showSpreadData(data: GetSpreadDataBeen)
}
