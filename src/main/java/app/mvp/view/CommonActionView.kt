/*
 * Generic callbacks for an action's outcome: nullable error text, a result with its code, and
 * completion.
 */
package app.mvp.view

import app.permission.BaseView

/**
 *通用 操作视图：用于执行操作，根据文本和代码来判断执行结果
 */
interface CommonActionView : BaseView {
    fun showActionError(msg: String?)

    /**操作返回的某个结果，有的返回的是布尔值*/
    fun onActionResult(result: String?, code: String?)

    fun onActionDone()
}
