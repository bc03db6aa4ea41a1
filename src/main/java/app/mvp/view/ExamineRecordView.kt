/*
 * Callbacks for review records. The error callback takes nullable text, so implementers must cope
 * with a missing message.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.examine.record_all.ExamineRecordData

/**
 *审核记录视图：显示或提示审核记录
 */
interface ExamineRecordView : BaseView {
    fun showExamineError(msg: String?)

    //显示加载的审核记录
    fun showExamineRecord(record: ExamineRecordData)
}
