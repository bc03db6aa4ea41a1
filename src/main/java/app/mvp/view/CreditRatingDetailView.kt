/*
 * Callbacks for showing the detail of one credit rating record, or an error message instead.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.credit_rating_record_detail.RatingRecordDetailBeen

interface CreditRatingDetailView : BaseView {
    fun showRatingError(msg: String)
    fun showRatingRecordDetail(data: RatingRecordDetailBeen)
}
