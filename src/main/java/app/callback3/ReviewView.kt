/*
 * View callbacks for a review list or an empty, no-review state.
 */
package app.callback3

import app.model.MemberBeen
import baseview.BaseView

interface ReviewView:BaseView  {
    fun showNoReview()
    fun showReviews(reviews:List<MemberBeen>)
}
