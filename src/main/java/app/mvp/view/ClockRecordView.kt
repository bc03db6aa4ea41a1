/*
 * Callbacks for displaying daily clock-in records, or signalling that there are none.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.every_day_clock_record.EveryDayClockDataBeen

interface ClockRecordView : BaseView {
    fun showClockRecord(clockRecord: EveryDayClockDataBeen)
    fun onClockRecordEmpty()
}
