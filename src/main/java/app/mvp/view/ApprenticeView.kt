/*
 * BaseView callbacks handing the implementer an ApprenticeOrdersBeen, a
 * ContributionIncomeIndexBeen or a plain message, with each result type in its own method.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.ivitation.ApprenticeOrdersBeen
import com.telsano.xian_job.model.json.ivitation.ContributionIncomeIndexBeen

interface ApprenticeView : BaseView{
    fun showApprenticeOrders(been: ApprenticeOrdersBeen)
    fun showContributionIndex(been: ContributionIncomeIndexBeen)
    fun showApprenticeMessage(message: String)
}
