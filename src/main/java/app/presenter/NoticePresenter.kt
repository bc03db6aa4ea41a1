/*
 * Loads paged platform notices and marks notices as read. Each page is posted with a page number
 * and size. If the parsed model has a page it is shown; otherwise the view is told loading has
 * finished, as it is on any error other than code 1. Marking notices as read sends an empty body
 * with a callback that ignores both success and error.
 */
package app.presenter

import android.content.Context
import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.PlatformNoticeView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.platform_notice.PlatformNoticeDataBeen

class NoticePresenter : BasePresenter<PlatformNoticeView>() {
    /**
     * 加载平台公告
     */
    fun loadNotices(pageNo: Int, pageSize: Int) {
        HttpClient.getInstance().post(view!!.context, "/userNotice/getNotices", RequestParams.pageParams(pageNo, pageSize),
                object : HttpCallback(view!!.context) {
                    override fun onSuccess(data: String) {
                        val model = JSON.parseObject(data, PlatformNoticeDataBeen::class.java)
                        // Checking model.page first means page!! below cannot throw; a response
                        // without a page is treated like the end of the list.
                        if (view != null && model.page != null) {
                            view?.showNoticePage(model.page!!)
                        } else {
                            view?.onNoticeFinished()
                        }
                    }

                    override fun onError(errorCode: Int, tip: String?) {
                        if (errorCode != 1) {
                            view?.onNoticeFinished()
                        }
                    }
                })
    }

    /**
     * 读取通知消息
     */
    fun readNotice() {
        HttpClient.getInstance().send(view!!.context, "/userNotice/readNotice", "",
                ReadNoticeCallback(view!!.context))
    }

    class ReadNoticeCallback(context: Context) : HttpCallback(context) {

        override fun onSuccess(data: String) {

        }

        override fun onError(errorCode: Int, tip: String?) {

        }
    }

    override fun onStart() {}

    override fun onStop() {}
}
