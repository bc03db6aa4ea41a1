/*
 * Callbacks for showing a credit rating, or an error whose text may be null.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.been.CreditRatingBeen

interface CreditRatingView : BaseView {
    fun showCreditError(msg: String?)
    fun showCreditRating(creditRatingBeen: CreditRatingBeen)
}
