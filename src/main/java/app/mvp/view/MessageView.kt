package app.mvp.view

import app.permission.BaseView

/**
 *首页消息视图
 */
interface MessageView : BaseView {
    /**设置消息*/
    fun showMessage(msg: String?)
}
