/*
 * Callbacks for a daily clock-in home screen. It receives account info, clock config, home data
 * and today's finished-task count as separate results. It also gets a loading flag and error text.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.been.UserSingleAccountInfoBeen
import com.telsano.xian_job.model.json.EveryDayClockHomeBeen
import com.telsano.xian_job.model.json.GetEveryDayClockConfig
import com.telsano.xian_job.model.json.GetToDayFinishTaskCountBeen

interface ClockHomeView : BaseView {
    fun showClockHomeError(msg: String)
    fun showClockAccountInfo(accountInfo: UserSingleAccountInfoBeen)
    fun showClockConfig(config: GetEveryDayClockConfig)
    fun setClockHomeLoading(loading: Boolean)
    fun showClockHome(clockHome: EveryDayClockHomeBeen)
    fun showTodayFinishCount(finishCount: GetToDayFinishTaskCountBeen)
}
