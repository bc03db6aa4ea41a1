package app.callback3

import app.model.BankCardBean
import baseview.BaseView

/**
 * Combos arrive as a non-null list of BankCardBean items.
 */
interface ComboView:BaseView {
    fun showCombos(combos:List<BankCardBean>)
}
