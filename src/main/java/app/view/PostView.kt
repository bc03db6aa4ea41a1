package app.view

import app.callback2.ActionCallback
import app.model.ShopCollectBean

/**
 * Shows a ShopCollectBean post and sets the liked and followed flags separately.
 */
interface PostView : ActionCallback {
    fun showPost(post: ShopCollectBean)
    fun setLiked(liked: Boolean)
    fun setFollowed(followed: Boolean)
}
