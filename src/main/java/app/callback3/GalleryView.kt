/*
 * View callback that delivers gallery items as a non-null list.
 */
package app.callback3

import baseview.BaseView
import shopcar2.BoxFeeItem

interface GalleryView:BaseView {
    fun showGallery(gallery:List<BoxFeeItem>)
}
