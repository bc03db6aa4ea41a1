package app.view

import app.callback2.ActionCallback
import app.model.OrderDetail

interface MeCouponDetailView : ActionCallback {
    /**
     * Switches dark mode on or off and shows an OrderDetail as the theme.
     */
    fun setDarkMode(isDarkMode: Boolean)
    fun showTheme(theme: OrderDetail)
}
