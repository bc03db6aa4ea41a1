package app.view

import app.callback2.ActionCallback
import app.model.OrderDetail

/**
 * Has a single call that hands the view an OrderDetail as the rank.
 */
interface RankView : ActionCallback {
    fun showRank(rank: OrderDetail)
}
