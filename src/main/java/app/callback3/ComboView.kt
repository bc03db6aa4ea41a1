package app.callback3

import app.model.ItemBean3
import baseview.BaseView

/**
 * Combos arrive as a non-null list of ItemBean3 items.
 */
interface ComboView:BaseView {
    fun showCombos(combos:List<ItemBean3>)
}
