/*
 * BaseView callbacks: an enabled flag plus separate message and error text.
 */
package app.mvp.view

import app.permission.BaseView

interface GenericStatusView : BaseView{
    fun setStatusEnabled(enabled: Boolean)
    fun showStatusMessage(message: String)
    fun showStatusError(message: String)
}
