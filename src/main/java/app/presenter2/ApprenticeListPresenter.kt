/*
 * Loads one page of apprentices for an ApprenticeListView by posting page size, page number and
 * type as JSON to the apprentice list endpoint, then passes the parsed ApprenticeDataBeen back to
 * the view.
 */
package app.presenter2

import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.http.ApprenticeListPostHttpBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeDataBeen
import app.http.HttpCallback
import app.http.HttpClient
import invitation.ApprenticeListView

class ApprenticeListPresenter: BasePresenter<ApprenticeListView>() {
    override fun onAttach() {
    }

    override fun onDetach() {
    }

    /**
     * Unlike the filter presenter, the caller chooses pageSize, and sortType and key are left
     * unset.
     */
    fun loadApprentices(pageSize: Int, pageNum: Int, type: String) {
        val been = ApprenticeListPostHttpBeen()
        been.pageNum = pageNum
        been.pageSize = pageSize
        been.type = type
        HttpClient.getInstance().post(mView.context, "/userFriend/apprenticeList", JSON.toJSONString(been), object: HttpCallback(mView.context){
            override fun onError(code: Int, msg: String?) {
                // Only code 0 switches the view to its load-failed state; other codes produce
                // nothing here.
                if(code == 0) {
                    mView?.showLoadFailed()
                }
            }
            override fun onSuccess(msg: String?) {
                val apprenticeDataBeen = JSON.parseObject(msg, ApprenticeDataBeen::class.java)
                mView?.showApprenticeData(apprenticeDataBeen)
            }
        })
    }
}
