/*
 * BaseView callbacks delivering a TimeTopAndReCommendationIndexBeen, with enabled and loading
 * flags and a text message in separate methods.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.TimeTopAndReCommendationIndexBeen

interface TimeTopView : BaseView {
    fun setTimeTopEnabled(enabled: Boolean)
    fun showTimeTopMessage(message: String)
    fun showTimeTopIndex(result: TimeTopAndReCommendationIndexBeen)
    fun setTimeTopLoading(loading: Boolean)
}
