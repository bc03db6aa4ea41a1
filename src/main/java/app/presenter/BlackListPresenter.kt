/*
 * Fetches a paged blacklist and deletes single entries through HttpClient, handing the results
 * back to the attached ShieldView. Each request method first checks that a view with a context is
 * attached. It then passes a nested callback that holds this presenter, so each response reads
 * presenter.mView at the moment it arrives. Listing goes through query and feeds either
 * showShieldList or onShieldEmpty. Deletion goes through submit and only reports loading and
 * errors.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import app.http.ApiCallback
import app.http.HttpCallback
import app.http.HttpClient
import app.helper.RequestParams
import app.mvp.view.ShieldView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.shield_list.ShieldDataBeen

class BlackListPresenter : BasePresenter<ShieldView>() {

    /**
     * 加载黑名单列表
     */
    fun loadBlackList(mContext: Context, currentPage: Int, pageSize: Int, userId: String) {
        // Returning here sends no request, so the view gets no callback at all.
        if (mView == null || mView.context == null) {
            return
        }
        val params = RequestParams.blackList(currentPage, pageSize, userId)
        // The view's context drives the request, while mContext is only given to the callback.
        HttpClient.getInstance().query(mView.context, "/userBlackList/getBlackList", params,
                BlackListCallback(mContext, this@BlackListPresenter))
    }

    class BlackListCallback(context: Context,private val presenter: BlackListPresenter) : HttpCallback(context) {

        override fun onSuccess(data: String) {
            val shieldDataBeen = JSON.parseObject(data, ShieldDataBeen::class.java)
            if (presenter.mView != null) {
                presenter.mView?.showShieldList(shieldDataBeen)
            }
        }

        /**
         * Any code other than 1, for example 0, tells the view the list is empty; code 1 leaves
         * the display to onSuccess.
         */
        override fun onResult(code: Int, msg: String) {
            if (code == 1) {
                return
            }
            if (presenter.mView != null) {
                presenter.mView?.onShieldEmpty()
            }
        }

        override fun onRawData(data: String) {

        }
    }

    /**
     * 删除一个黑名单
     */
    fun delBlack(mContext: Context, userId: String) {
        // An empty userId is dropped silently, with no message to the view.
        if (TextUtils.isEmpty(userId) || mView == null || mView.context == null) {
            return
        }
        val params = RequestParams.delBlack(userId)
        HttpClient.getInstance().submit(mView.context, "/userBlackList/delBlack",
            params,
            DelBlackCallback(mContext, this@BlackListPresenter))
    }

    class DelBlackCallback(context: Context,private val presenter: BlackListPresenter) : ApiCallback(context) {

        /**
         * Marks the view as loading when the callback reports a message; nothing in this callback
         * clears that state or reloads the list.
         */
        override fun onMessage(data: String?) {
            if (presenter.mView != null) {
                presenter.mView?.setShieldLoading(true)
            }
        }

        override fun onResult(code: Int, msg: String) {
            // Errors appear only for a non-1 code with a non-empty message; code 0 with an empty
            // msg shows nothing.
            if (code != 1 && presenter.mView != null && !TextUtils.isEmpty(msg)) {
                presenter.mView.showShieldError(msg)
            }
        }

        override fun onRawData(data: String) {

        }

        override fun onSuccess(data: String) {

        }
    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
