/*
 * Callbacks a screen implements to receive a weekly apprentice ranking, or to learn there is none.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen

/**
 *新版徒弟列表
 */
interface ApprenticeRankingView : BaseView {
    /**徒弟列表*/
    fun showApprenticeWeekSort(weekSort: ApprenticeWeekSortDataBeen)

    fun onApprenticeEmpty()
}
