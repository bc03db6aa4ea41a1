/*
 * Drives the WeChat binding screen. Each method sends one request through HttpClient and passes
 * the parsed result or the message back to the attached BindInfoView. No state is kept between
 * calls, and the callbacks read view only when the response arrives.
 */
package app.presenter

import app.http.ApiCallback
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.pelverex.libcommon.been.BaseModel
import com.telsano.xian_job.model.json.SetBindInfoBeen
import app.http.HttpClient
import app.permission.BasePresenter
import app.mvp.view.BindInfoView

class BindWxPresenter : BasePresenter<BindInfoView>() {

    /**
     * 更换绑定微信
     */
    fun changeBindWx(code: String) {
        // The authorization code is sent as a one-field JSON body, e.g. {"code":"abc"}.
        val params = HashMap<String, String>()
        params["code"] = code
        HttpClient.getInstance().sendPost(this.view.context, "/user/changeBindWx2", JSON.toJSONString(params), object : ApiCallback(this.view.context) {
            override fun onSuccess(data: String?) {

            }

            override fun onResult(code: Int, message: String?) {
                // Code 1 means success here. Any other code shows the server message, or an empty
                // string when that message is null.
                if (code != 1) view?.showBindError(message ?: "")

                if (code == 1) {
                    // The success text also goes through showBindError, so the view shows both
                    // outcomes the same way.
                    view?.showBindError("更换微信账号成功")
                }
            }
        })
    }

    /**
     * 加载绑定的信息
     */
    fun loadBindInfo() {
        HttpClient.getInstance().sendGet(this.view?.context, "/user/getBindInfo2", "", object : ApiCallback(this.view?.context) {
            override fun onSuccess(data: String?) {
                // The data string is parsed with fastjson into SetBindInfoBeen before it reaches
                // the view.
                val been = JSON.parseObject(data, SetBindInfoBeen::class.java)
                view?.showBindInfo(been)
            }

            override fun onResult(code: Int, message: String?) {
                if (code != 1) view?.showBindError(message ?: "")
            }
        })
    }

    /**
     * 退出登录
     */
    fun logout() {
        HttpClient.getInstance().sendPost(this.view.context, "/user/logout", "", object : ApiCallback(this.view.context) {
            // Logout reads the raw body itself and calls setBindEnabled(true) only when the
            // BaseModel code is 1.
            override fun onBody(data: String) {
                val model = JSON.parseObject(data, BaseModel::class.java)

                if (model.code == 1) {
                    view.setBindEnabled(true)
                }
            }

            override fun onSuccess(data: String) {

            }

            override fun onError(response: Response<String>) {
                // The base handler runs first, then the response message is shown.
                super.onError(response)
                val message = response.message()
                view.showBindError(message)
            }
        })
    }

    override fun onStart() {

    }

    override fun onDestroy() {

    }
}
