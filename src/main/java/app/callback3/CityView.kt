/*
 * Shows a city list; CityBean is an import alias for ConversationMessage.
 */
package app.callback3

import app.model.ConversationMessage as CityBean
import baseview.BaseView

interface CityView:BaseView {
    fun showCities(cities:List<CityBean>)
}
