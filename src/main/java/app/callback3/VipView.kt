/*
 * View callbacks that set VIP visibility and show nullable VIP details.
 */
package app.callback3

import app.model.OrderDetail
import baseview.BaseView

interface VipView:BaseView {
    fun setVipVisible(visible:Boolean)
    fun showVip(vip:OrderDetail?)
}
