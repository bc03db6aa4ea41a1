/*
 * Generic BaseView callbacks: an enabled flag, an integer count, and separate message and error
 * text channels.
 */
package app.mvp.view

import app.permission.BaseView

interface CommonResultView : BaseView{
    fun setResultEnabled(enabled: Boolean)
    fun showResultMessage(message: String)
    fun setResultCount(count: Int)
    fun showResultError(message: String)
}
