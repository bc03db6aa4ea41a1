package contract

import app.permission.BaseView
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen

/**
 * The apprentice invitation ranking (app.presenter2.WeekSortPresenter's view): a period's ranking
 * as first loaded or reloaded for a chosen period, and the failed/empty case.
 */
interface ApprenticeInvitationView : BaseView {
    fun onWeekSortLoaded(data: ApprenticeWeekSortDataBeen)
    fun onWeekSortRefreshed(data: ApprenticeWeekSortDataBeen)
    fun onAwardsEmpty()
    fun finishRefreshing()
}
