package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.UserHelpCenterDataBeen

/**
 *常见问题列表视图：加载成功、加载失败
 */
interface HelpCenterView : BaseView {
    /**常见问题列表加载出错提示*/
    fun showHelpError(msg: String)

    /**设置常见问题列表*/
    fun showHelpCenterList(list: List<UserHelpCenterDataBeen>)
}
