/*
 * Backs the promotion-talent screen. It loads the rules text, submits an application and loads the
 * index data, each with one HttpClient request whose callback reports to the attached
 * PromotionTalentView. The rules arrive as an HTML fragment, which is wrapped into a full page
 * before it is displayed. A successful application calls loadDrIndex, so the index is fetched
 * again right after applying.
 */
package app.presenter

import app.http.ApiCallback
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.PromotionTalentView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.pelverex.libcommon.been.json.RichTextWebHtmlDataBeen
import com.telsano.xian_job.model.json.ivitation.PromotionTalentIndexBeen

class DrPresenter : BasePresenter<PromotionTalentView>() {
    override fun onCreate() {

    }

    fun loadDrRules() {
        HttpClient.getInstance().query(view?.context, "/config/getDrRules", "", object : HttpCallback(view?.context){
            override fun onData(data: String) {
                val dataBeen = JSON.parseObject(data, RichTextWebHtmlDataBeen::class.java)
                // The fragment is placed inside a page whose viewport meta tag fixes the scale at
                // 1.0 and turns off user zoom.
                val html = "<html><header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></header><body>" + dataBeen.html?.html + "</body></html>"
                if (view != null) view?.showPromotionTip(html)
            }
        })
    }

    fun applyDr() {
        HttpClient.getInstance().submit(view.context, "/userFriend/applyDr", "", object : ApiCallback(view.context){
            override fun onResultCode(errno: Int, errMsg: String?) {
                // Code 1 counts as success: the view gets a fixed confirmation text and the index
                // is reloaded. Any other code shows the server message, or an empty string when
                // the message is null.
                if (errno != 1) {
                    if (view != null) view?.showPromotionFailure(errMsg ?: "")
                } else {
                    if (view != null) view?.showPromotionFailure("申请成功,满足要求后即可成为达人")
                    loadDrIndex()
                }
            }

            override fun onData(data: String) {

            }
        })
    }

    fun loadDrIndex() {
        HttpClient.getInstance().fetch(view.context, "/userFriend/drIndex", "", object : ApiCallback(view.context){
            override fun onResultCode(errno: Int, errMsg: String?) {
                if (errno != 1 && view != null) view?.showPromotionFailure(errMsg ?: "")
            }

            override fun onData(data: String) {
                val dataBeen = JSON.parseObject(data, PromotionTalentIndexBeen::class.java)
                if (view != null) view?.showPromotionTalentIndex(dataBeen)
            }
        })
    }

    override fun onDestroy() {
    }
}
