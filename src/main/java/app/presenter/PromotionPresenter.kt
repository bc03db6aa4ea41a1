/*
 * Loads the promotion screen's reward list and talent index, and claims single rewards, reporting
 * each result to the attached PromotionView. Every request goes through HttpClient with an
 * ApiCallback that shows the server message when the result code is not 1. After a successful
 * claim, the reward list is reloaded with default arguments.
 */
package app.presenter

import app.helper.RequestParams
import app.http.ApiCallback
import app.http.HttpClient
import app.mvp.view.PromotionView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.ivitation.PromotionReachedBeen
import com.telsano.xian_job.model.json.ivitation.PromotionTalentIndexBeen

class PromotionPresenter : BasePresenter<PromotionView>() {
    override fun onCreate() {
    }

    fun loadFlData(checked: Boolean = false, pageNum: Int = 1) {
        val params = RequestParams.flDataParams(pageNum)
        // Page parameters are sent only when checked is true; otherwise an empty string is sent
        // and pageNum is ignored. So loadFlData() and loadFlData(false, 5) send the same request,
        // while loadFlData(true, 5) sends flDataParams(5).
        HttpClient.getInstance().fetch(view.context, "/userFriend/flData", if (checked) params else "", object : ApiCallback(view.context) {
            override fun onResultCode(errno: Int, errMsg: String?) {
                if (errno != 1 && view != null) view?.showPromotionMessage(errMsg ?: "")
            }

            override fun onData(data: String) {
                val dataBeen = JSON.parseObject(data, PromotionReachedBeen::class.java)
                view?.showPromotionReached(dataBeen)
            }
        })
    }

    fun loadDrIndex() {
        HttpClient.getInstance().fetch(view.context, "/userFriend/drIndex", "", object : ApiCallback(view.context) {
            override fun onResultCode(errno: Int, errMsg: String?) {
                if (errno != 1 && view != null) view?.showPromotionMessage(errMsg ?: "")
            }

            override fun onData(data: String) {
                val dataBeen = JSON.parseObject(data, PromotionTalentIndexBeen::class.java)
                view?.showTalentIndex(dataBeen)
            }
        })
    }

    fun claimFlAward(id: Int, incomeType: Int) {
        val param = RequestParams.flAwardParams(id, incomeType)
        HttpClient.getInstance().submit(view.context, "/userFriend/getFlAward", param, object : ApiCallback(view.context) {
            override fun onResultCode(errno: Int, errMsg: String?) {
                if (errno != 1) {
                    if (view != null) view?.showPromotionMessage(errMsg ?: "")
                } else {
                    if (view != null) view?.showPromotionMessage("领取成功")
                    // This call uses the defaults, so the reload carries no page parameters.
                    loadFlData()
                }
            }

            override fun onData(data: String) {
            }
        })
    }

    override fun onDestroy() {
    }
}
