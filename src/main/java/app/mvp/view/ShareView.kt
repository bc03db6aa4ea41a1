/*
 * BaseView callbacks: a list of strings, plain messages, and a result message paired with a
 * success flag.
 */
package app.mvp.view

import app.permission.BaseView

interface ShareView : BaseView{
    fun showShareResult(message: String, success: Boolean)
    fun showShareList(result: List<String>)
    fun showShareMessage(message: String)
}
