package app.view

import app.callback2.ActionCallback
import app.model.MemberBeen

/**
 * Shows a list of MemberBeen comments, or a state with no comments.
 */
interface CommentView : ActionCallback {
    fun showComments(comments: List<MemberBeen>)
    fun showNoComments()
}
