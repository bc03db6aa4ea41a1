package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.RecWeekSortBeen

/**
 * Weekly ranking view; the error text passed in may be null.
 */
interface WeekSortView : BaseView {
    fun showWeekSortError(msg: String?)
    fun showWeekSort(response: RecWeekSortBeen)
}
