package app.mvp.view

import app.permission.BaseView

/**
 *加载菜单视图
 */
interface MenuLoadView : BaseView {
    /**加载菜单时提示加载*/
    fun setMenuLoading(show: Boolean)

    /**加载菜单的错误提示*/
    fun showMenuError(msg: String)
}
