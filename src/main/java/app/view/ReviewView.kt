package app.view

import app.callback2.ActionCallback
import app.model.OrderInfoBean

/**
 * Shows an OrderInfoBean review and a tip, and sets the anonymous flag. The content, author and
 * score are read from the view, along with the like and reply counts.
 */
interface ReviewView : ActionCallback {
    fun showReview(review: OrderInfoBean)
    fun setAnonymous(anonymous: Boolean)
    val content: String
    fun showTip(message: String)
    val score: Int
    val likeCount: Int
    val author: String
    val replyCount: Int
}
