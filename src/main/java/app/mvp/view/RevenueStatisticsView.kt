/*
 * A single callback that delivers revenue statistics data for display.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.RevenueStatisticsBeen

interface RevenueStatisticsView : BaseView {
    fun showRevenueStatistics(revenueStatisticsBeen: RevenueStatisticsBeen)
}
