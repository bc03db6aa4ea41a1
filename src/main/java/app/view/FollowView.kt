package app.view

import app.callback2.ActionCallback
import shopcar2.FoodCategory

/**
 * Has a single call that hands the view a list of FoodCategory entries.
 */
interface FollowView : ActionCallback {
    fun showFollows(foodCategories: List<FoodCategory>)
}
