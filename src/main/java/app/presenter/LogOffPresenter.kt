/*
 * Drives account log-off: requestLogOffIndex GETs the log-off page data and requestUserLogOff
 * POSTs the log-off itself. Each uses a named callback class that holds the presenter and reaches
 * the view through presenter.presenterView. Both methods take the Context as a parameter rather
 * than reading it from the view.
 */
package app.presenter

import android.content.Context
import app.mvp.view.LogOffView
import app.permission.BasePresenter
import app.http.HttpCallback
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.LogOffIndexBeen
import app.http.ApiCallback

/**
 * 注销账号-p
 */
class LogOffPresenter : BasePresenter<LogOffView>() {
    fun requestLogOffIndex(mContext: Context) {
        HttpClient.getInstance().get(mContext, "/user/logOffIndex", "", LogOffIndexCallback(mContext, this))
    }

    fun requestUserLogOff(mContext: Context) {
        HttpClient.getInstance().post(mContext, "/user/userLogOff", "", LogOffCallback(mContext, this))
    }

    class LogOffIndexCallback(context: Context?, private val presenter: LogOffPresenter) : HttpCallback(context) {
        override fun onSuccess(msg: String?) {
            val mData = JSON.parseObject(msg, LogOffIndexBeen::class.java)
            presenter.presenterView?.showLogOffIndex(mData)
        }
    }

    /**
     * Ignores the success body. onComplete calls setLogOffEnabled(true), and error codes other
     * than 1 are shown through showLogOffError.
     */
    class LogOffCallback(context: Context?, private val presenter: LogOffPresenter) : ApiCallback(context) {
        override fun onError(code: Int, msg: String?) {
            if (code != 1) {
                presenter.presenterView?.showLogOffError(msg ?: "")
            }
        }

        override fun onComplete(msg: String?) {
            presenter.presenterView?.setLogOffEnabled(true)
        }

        override fun onSuccess(msg: String?) {
        }
    }

    override fun onAttach() {}

    override fun onDetach() {}
}
