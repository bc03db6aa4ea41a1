package app.view

import app.callback2.ActionCallback
import app.model.ShopSearchBean

/**
 * Has a single call that hands the view ShopSearchBean data to share.
 */
interface ShareView : ActionCallback {
    fun showShare(data: ShopSearchBean)
}
