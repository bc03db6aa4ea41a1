package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.FindMenusDataBeen

/**
 *菜单视图
 */
interface MenuView : BaseView {
    /**显示加载到的菜单*/
    fun showMenus(menusDataBeen: FindMenusDataBeen)
}
