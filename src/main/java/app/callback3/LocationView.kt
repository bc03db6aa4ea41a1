/*
 * View callback that shows a location bean, which may be null.
 */
package app.callback3

import app.model.OrderDetailBean
import baseview.BaseView

interface LocationView : BaseView{
    fun showLocation(location: OrderDetailBean?)
}
