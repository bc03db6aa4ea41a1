/*
 * Handles the union back-stage screen for a UnionView: setUnionPercent posts a new percentage and
 * getUnionIndex fetches and shows a UnionIndexBeen. Neither method checks for a view before
 * sending; view calls use safe calls.
 */
package app.presenter

import app.helper.RequestParams
import app.http.HttpClient
import app.http.ApiCallback
import app.mvp.view.UnionView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.league_back_stage.UnionIndexBeen

class UnionPresenter : BasePresenter<UnionView>() {

    fun setUnionPercent(perc: String) {
        HttpClient.instance.post(mView?.context, "/user/setUnionPerc",
                RequestParams.unionPercentParams(perc), object : ApiCallback(mView?.context) {
            override fun onData(msg: String?) {

            }

            // Code 1 is dropped; every other failure reaches showUnionError, with a null message
            // sent as an empty string.
            override fun onFailure(code: Int, msg: String?) {
                if (code == 1) {
                    return
                }
                mView?.showUnionError(msg ?: "")
            }

            // Success passes true to setUnionLoading; data replies are ignored.
            override fun onSuccess(msg: String?) {
                mView?.setUnionLoading(true)
            }
        })
    }

    fun getUnionIndex() {
        // The index is requested with an empty parameter string, and failures are filtered the
        // same way as in setUnionPercent.
        HttpClient.instance.fetch(mView?.context, "/user/unionIndex", "",
                object : ApiCallback(mView?.context) {
                    override fun onFailure(code: Int, msg: String?) {
                        if (code == 1) {
                            return
                        }
                        mView?.showUnionError(msg ?: "")
                    }

                    override fun onData(msg: String?) {
                        val beans = JSON.parseObject(msg, UnionIndexBeen::class.java)
                        mView?.showUnionIndex(beans)
                    }
                })
    }

    override fun onCreate() {

    }

    override fun onDestroy() {

    }
}
