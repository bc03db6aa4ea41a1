package app.view

import app.callback2.ActionCallback
import app.model.BrowseHistoryShopBean

/**
 * Has a single call that hands the view a list of BrowseHistoryShopBean tags.
 */
interface TagView : ActionCallback {
    fun showTags(tags: List<BrowseHistoryShopBean>)
}
