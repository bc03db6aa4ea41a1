/*
 * A single callback that delivers integral bonus record data for display.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.integral_bonus.IntegralBonusRecordDataBeen

interface IntegralBonusView : BaseView {
    fun showIntegralBonusRecord(integralBonusRecordBeen: IntegralBonusRecordDataBeen)
}
