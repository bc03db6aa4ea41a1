package invitation

import app.permission.BaseView
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen

/**
 * Weekly apprentice ranking: the whole ranking, the ranking around one entry, or the failed state.
 */
interface WeekSortView : BaseView {
    fun showLoadFailed()
    fun showWeekSort(data: ApprenticeWeekSortDataBeen)
    fun showWeekSortByNum(data: ApprenticeWeekSortDataBeen)
}
