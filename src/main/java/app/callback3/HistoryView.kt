/*
 * View callback that delivers history entries as a non-null CouponBean list.
 */
package app.callback3

import app.model.CouponBean
import baseview.BaseView

interface HistoryView:BaseView {
    fun showHistory(history:List<CouponBean>)
}
