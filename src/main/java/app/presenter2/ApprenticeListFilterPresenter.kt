/*
 * Fetches a filtered, sorted page of apprentices and summary spread data for an
 * ApprenticeDataView, and opens an operation popup anchored to a tapped view. Each request goes
 * through the shared HttpClient instance using the attached view's context, and each reply is
 * parsed with fastjson into a model handed back to the view. The lifecycle hooks do nothing, and
 * every method reads mView.context directly, so a view must be attached before any call.
 */
package app.presenter2

import android.view.View
import app.http.ApiCallback
import app.mvp.view.ApprenticeDataView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.been.GetSpreadDataBeen
import com.telsano.xian_job.model.http.ApprenticeListPostHttpBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeDataBeen
import com.telsano.xian_job.widget.pop.TaskDetailOperationPop
import app.http.HttpCallback
import app.http.HttpClient
import com.lxj.xpopup.XPopup.Builder as PopupBuilder

class ApprenticeListFilterPresenter: BasePresenter<ApprenticeDataView>() {
    override fun onAttach() {
    }

    override fun onDetach() {
    }

    /**
     * Page size is fixed at 20 here, while pageNum, type, sortType and key go into the JSON body
     * unchanged, so advancing pages is the caller's job.
     */
    fun loadApprenticeList(pageNum: Int, type: String, sortType: Int, key: String) {
        val been = ApprenticeListPostHttpBeen()
        been.pageNum = pageNum
        been.pageSize = 20
        been.type = type
        been.sortType = sortType
        been.key = key
        HttpClient.getInstance().post(mView.context, "/userFriend/apprenticeList", JSON.toJSONString(been), object: HttpCallback(mView.context) {
            override fun onSuccess(msg: String?) {
                val apprenticeDataBeen = JSON.parseObject(msg, ApprenticeDataBeen::class.java)
                mView?.showApprenticeData(apprenticeDataBeen)
            }

            override fun onError(code: Int, msg: String?) {
                // Only error code 0 is shown to the view as a message, with a null message
                // becoming an empty string; other codes produce nothing here.
                if (code == 0) {
                    mView?.showApprenticeDataMessage(msg ?: "")
                }
            }
        })

    }

    fun loadSpreadData() {
        HttpClient.getInstance().get(mView.context, "/userFriend/getSpreadData", "", object : ApiCallback(mView.context) {
            override fun onSuccess(msg: String?) {
                val been = JSON.parseObject(msg, GetSpreadDataBeen::class.java)
                mView?.showSpreadData(been)
            }
        })

    }

    /**
     * 操作弹窗
     */
    fun showOperationPop(view: View, callback: (sign: Int, title: String) -> Unit) {
        // The popup stays open on outside touches and passes 2 and the callback to
        // TaskDetailOperationPop, which reports the chosen sign and title through that callback.
        val pop = PopupBuilder(mView.context).atView(view).hasShadowBg(true).dismissOnTouchOutside(false).asCustom(TaskDetailOperationPop(mView.context, 2, callback)).show()
        (pop as TaskDetailOperationPop).show()
    }
}
