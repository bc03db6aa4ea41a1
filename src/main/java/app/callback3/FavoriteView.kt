/*
 * View callbacks toggling the favorite control's enabled and visible states.
 */
package app.callback3

import baseview.BaseView

interface FavoriteView :BaseView{
    fun setFavoriteEnabled(enabled: Boolean)
    fun setFavoriteVisible(toggled: Boolean)
}
