/*
 * View callbacks that show a balance as text and a list of records.
 */
package app.callback3

import app.model.RecordBean
import baseview.BaseView

interface BalanceView :BaseView {
    fun showBalance(balance: String)
    fun showRecords(records: List<RecordBean>)
}
