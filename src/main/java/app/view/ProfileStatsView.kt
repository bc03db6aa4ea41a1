package app.view

import app.callback2.ActionCallback
import app.model.ApplyResultBean

/**
 * Shows ApplyResultBean badges and exposes a nickname plus following, follower and post counts,
 * which may be null.
 */
interface ProfileStatsView : ActionCallback {
    fun showBadges(badges: ApplyResultBean)
    val following: Int?
    val followers: Int?
    val nickname: String
    val posts: Int?
}
