/*
 * Requests the menu list with empty parameters and passes the parsed FindMenusDataBeen to
 * MenuView. There is no onResult override, so non-success codes get only HttpCallback's own
 * handling. The view's context is read before the request is sent, so a view must be attached.
 */
package app.presenter

import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.MenuView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.FindMenusDataBeen

class MenuPresenter : BasePresenter<MenuView>() {

    /**
     * 加载菜单
     */
    fun loadMenus() {
        HttpClient.getInstance().query(mView.context, "/index/findMenus", "",
            object : HttpCallback(mView.context) {
                override fun onSuccess(data: String?) {
                    val findMenusDataBeen = JSON.parseObject(data, FindMenusDataBeen::class.java)
                    mView?.showMenus(findMenusDataBeen)
                }
            })
    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
