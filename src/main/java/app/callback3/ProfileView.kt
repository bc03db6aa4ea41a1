/*
 * View callback that shows a profile bean, which may be null.
 */
package app.callback3

import app.model.OrderDetail
import baseview.BaseView

interface ProfileView:BaseView {
    fun showProfile(profile:OrderDetail?)
}
