/*
 * Backs a share-and-reward screen: it loads share settings, shows a share popup, loads the reward
 * history, claims rewards and loads two weekly rankings, reporting everything to FissionView. Each
 * request builds its params with RequestParams, calls HttpClient and passes an anonymous callback
 * that reads mView when the response comes. The history and ranking loads call onFissionEnd on
 * every result, whatever the code, and report failures through showFissionError. A successful
 * claim chains into loadAwardHistory, so one claim produces two requests.
 */
package app.presenter

import app.http.ApiCallback
import app.http.HttpCallback
import app.http.HttpClient
import app.helper.RequestParams
import app.mvp.view.FissionView
import app.permission.BasePresenter
import com.lxj.xpopup.XPopup
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.FissionAwardBeen
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen
import com.telsano.xian_job.widget.pop.ShareConfigPop

class ShareAwardPresenter : BasePresenter<FissionView>() {

    /**
     * 加载分享设置
     */
    fun loadShareConfig() {
        // The share config is always requested with type 2.
        val params = RequestParams.share(2)
        // Uses fetch, unlike the query and submit calls elsewhere in this class.
        HttpClient.getInstance().fetch(mView?.context, "/config/getShare",
            params, object : ApiCallback(mView.context) {
            override fun onSuccess(data: String?) {
                val shareConfigDataBeen = JSON.parseObject(data, ShareConfigDataBeen::class.java)
                mView?.showFissionShare(shareConfigDataBeen)
            }

            override fun onResult(code: Int, msg: String?) {
                // Only code 0 counts as an error here; code 1 or any other value, such as 2, shows
                // nothing.
                if (code == 0) {
                    mView?.showFissionError(msg ?: "")
                }
            }
        })
    }

    /**
     * 展示分享弹窗
     */
    fun showSharePop(data: ShareConfigDataBeen) {
        // The builder result is cast to ShareConfigPop, so custom() must return that same popup
        // instance.
        val popView = XPopup.Builder(mView.context)
            .asCustom(ShareConfigPop(mView.context, data))
        val pop = popView as ShareConfigPop
        // Each share target only forwards to a view callback: QQ maps to onFissionRefreshed,
        // WeChat to onFissionHidden and the circle button to onFissionShown.
        pop.setShareQQClick {
            mView?.onFissionRefreshed()
        }
        pop.setShareWeiChatClick {
            mView?.onFissionHidden()
        }
        pop.setShareWeiCircleClick {
            mView?.onFissionShown()
        }
        // Shown last, so all three click handlers are set before the user can tap.
        pop.show()
    }

    /**
     * 加载提现奖励列表
     */
    fun loadAwardHistory() {
        HttpClient.getInstance().query(mView.context, "/cashAwardHis/index", "",
                object : HttpCallback(mView.context) {
                    override fun onSuccess(data: String?) {
                        val fissionAwardBeen = JSON.parseObject(data, FissionAwardBeen::class.java)
                        mView?.showFissionAward(fissionAwardBeen)
                    }

                    override fun onResult(code: Int, msg: String?) {
                        // Called before the code check, so the view's loading state ends on both
                        // success and failure.
                        mView?.onFissionEnd()
                        if (code != 1) {
                            mView?.showFissionError(msg ?: "")
                        }
                    }
                })
    }

    /**
     * 领取奖励
     */
    fun loadLbAward(awardType: Int) {
        val params = RequestParams.lbAward(awardType)
        HttpClient.getInstance().submit(mView.context, "/cashAwardHis/getLbAward",
            params,
            object : ApiCallback(mView.context) {
                // Nothing is read from the body; the outcome is handled in onResult.
                override fun onSuccess(data: String?) {}

                override fun onResult(code: Int, msg: String?) {
                    if (code != 1) {
                        mView?.showFissionError(msg ?: "")
                        return
                    }
                    // Reloads the history so the claimed reward appears, then reports success
                    // through the same showFissionError channel used for failures.
                    loadAwardHistory()
                    mView?.showFissionError("奖励领取成功")
                }
            })
    }

    /**
     * 加载做任务榜周榜
     */
    fun loadGameWeekSort(type: Int) {
        // Uses the same parameter builder and response type as loadApprenticeWeekSort; only the
        // endpoint differs.
        val params = RequestParams.weekSort(type)
        HttpClient.getInstance().query(mView.context, "/task/gameWeekSort", params,
            object : HttpCallback(mView.context) {
                override fun onSuccess(data: String?) {
                    val weekSortDataBeen = JSON.parseObject(data, ApprenticeWeekSortDataBeen::class.java)
                    mView?.showFissionWeekSort(weekSortDataBeen)
                }

                override fun onResult(code: Int, msg: String?) {
                    mView?.onFissionEnd()
                    if (code != 1) {
                        mView?.showFissionError(msg ?: "")
                    }
                }
            })
    }

    /**
     * 加载徒弟榜周榜
     */
    fun loadApprenticeWeekSort(type: Int) {
        val params = RequestParams.weekSort(type)
        HttpClient.getInstance().query(mView.context, "/userFriend/apprenticeWeekSort", params,
            object : HttpCallback(mView.context) {
                override fun onSuccess(data: String?) {
                    val weekSortDataBeen = JSON.parseObject(data, ApprenticeWeekSortDataBeen::class.java)
                    // Both rankings arrive through showFissionWeekSort with the same type, so the
                    // call itself does not tell the view which ranking it received.
                    mView?.showFissionWeekSort(weekSortDataBeen)
                }

                override fun onResult(code: Int, msg: String?) {
                    mView?.onFissionEnd()
                    if (code != 1) {
                        mView?.showFissionError(msg ?: "")
                    }
                }
            })
    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
