package invitation

import app.permission.BaseView
import com.telsano.xian_job.model.json.ivitation.ApprenticeDataBeen

/**
 * Apprentice list: the loaded page or the failed state.
 */
interface ApprenticeListView : BaseView {
    fun showLoadFailed()
    fun showApprenticeData(data: ApprenticeDataBeen)
}
