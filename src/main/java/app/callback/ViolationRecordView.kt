/*
 * Callbacks for the violation record list: show loaded data, signal an empty result or report a
 * failure message.
 */
package app.callback

import app.permission.BaseView
import com.telsano.xian_job.model.json.violation_record.ViolationDataBeen

interface ViolationRecordView : BaseView {

    fun showViolationRecord(data: ViolationDataBeen)

    fun onViolationEmpty()

    fun onViolationFailed(message:String)

}
