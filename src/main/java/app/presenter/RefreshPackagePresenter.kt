/*
 * Buys refresh packages and loads their offer for a RefreshPackageView. buyRefreshPackage posts
 * count and price as a BuyRefreshPackageHttpBeen to "/task/buyRefreshPacket", and
 * loadRefreshConfig fetches "/config/getRefreshConfig" and shows the parsed BuyRefreshPackageBeen.
 * Both return early when the view or its context is absent.
 */
package app.presenter

import app.http.HttpClient
import app.http.ApiCallback
import app.mvp.view.RefreshPackageView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.http.BuyRefreshPackageHttpBeen
import com.telsano.xian_job.model.json.refresh_package.BuyRefreshPackageBeen

class RefreshPackagePresenter : BasePresenter<RefreshPackageView>() {

    fun buyRefreshPackage(count: String, price: String) {
        if (mView == null || mView.context == null) return
        // Count and price stay strings and are serialized with fastjson as the request body.
        val been = BuyRefreshPackageHttpBeen()
        been.count = count
        been.price = price
        HttpClient.instance.post(mView?.context, "/task/buyRefreshPacket",
                JSON.toJSONString(been), object : ApiCallback(mView?.context) {
            override fun onData(msg: String?) {

            }

            // Code 1 is dropped; any other failure message, empty when null, goes to
            // showPackageMessage.
            override fun onFailure(code: Int, msg: String?) {
                if (code == 1) {
                    return
                }
                if (mView != null) {
                    mView?.showPackageMessage(msg ?: "")
                }
            }

            // A plain success passes true to setPackageEnabled, while a data reply is ignored.
            override fun onSuccess(msg: String?) {
                if (mView != null) {
                    mView?.setPackageEnabled(true)
                }
            }
        })
    }

    fun loadRefreshConfig() {
        if (mView == null || mView.context == null) return

        HttpClient.instance.fetch(mView?.context, "/config/getRefreshConfig", null,
                object : ApiCallback(mView?.context) {
                    override fun onData(msg: String?) {
                        val been = JSON.parseObject(msg, BuyRefreshPackageBeen::class.java)
                        if (mView != null) {
                            mView?.showBuyPackage(been)
                        }
                    }
                })
    }

    override fun onCreate() {

    }

    override fun onDestroy() {

    }
}
