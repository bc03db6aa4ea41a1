/*
 * View callback that delivers tags as a non-null PayType list.
 */
package app.callback3

import baseview.BaseView
import shopcar2.PayType

interface TagView:BaseView {
    fun showTags(tags:List<PayType> )
}
