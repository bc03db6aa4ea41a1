package app.view

import app.callback2.ActionCallback
import shopcar2.BoxFeeItem

/**
 * Has a single call that hands the view a list of BoxFeeItem.
 */
interface CollectView : ActionCallback {
    fun showCollects(collects: List<BoxFeeItem>)
}
