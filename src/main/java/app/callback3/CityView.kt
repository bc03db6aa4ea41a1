package app.callback3

import app.model.ConversationMessage
import baseview.BaseView

/**
 * Cities arrive as a non-null list of ConversationMessage items.
 */
interface CityView:BaseView {
    fun showCities(cities:List<ConversationMessage>)
}
