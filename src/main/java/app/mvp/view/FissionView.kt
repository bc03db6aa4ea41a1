/*
 * BaseView callbacks for shown, hidden and refreshed events plus share config. onFissionEnd,
 * showFissionAward, showFissionWeekSort and showFissionError have empty default bodies, so
 * implementers override them only when needed.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.FissionAwardBeen
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen

interface FissionView : BaseView{
    fun onFissionEnd() {}
    fun onFissionShown()
    fun onFissionHidden()
    fun showFissionAward(been: FissionAwardBeen) {}
    fun showFissionShare(result: ShareConfigDataBeen)
    fun showFissionWeekSort(weekSortDataBeen: ApprenticeWeekSortDataBeen) {}
    fun onFissionRefreshed()
    fun showFissionError(msg: String) {}
}
