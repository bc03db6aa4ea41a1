/*
 * Loads a page of system notices and reports them to SysMsgView. loadSysNotice chooses between two
 * transports for the same endpoint. Both callbacks feed the shared parseSysMsgList, which stores
 * the first notice's id, posts SystemMsgBus(false), and passes the list and total to the view. If
 * the reply is missing at any level, the view gets onSysMsgRefreshed instead.
 */
package app.presenter

import app.helper.RequestParams
import app.mvp.view.SysMsgView
import app.permission.BasePresenter
import app.http.HttpCallback
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.telsano.xian_job.model.bus.SystemMsgBus
import com.telsano.xian_job.model.json.sys_msg.SysMsgDataBeen
import app.http.ApiCallback
import org.greenrobot.eventbus.EventBus

/**
 * 系统消息（公告）相关 API 的 Presenter
 */
class SysMsgPresenter : BasePresenter<SysMsgView>() {

    /**
     * 获取系统公告消息
     *
     * @param page     页码
     * @param pageSize 每页数量
     * @param useApi   true 使用 postToApi，false 使用 postToApiHttp
     */
    fun loadSysNotice(page: Int, pageSize: Int, useApi: Boolean) {
        // The parameters depend only on page and pageSize; useApi picks the transport, not the
        // request contents.
        val params = RequestParams.buildSysNoticeParams(page, pageSize)
        if (useApi) {
            fetchSysNotice(params)
        } else {
            fetchSysNoticeDirect(params)
        }
    }

    private fun fetchSysNotice(params: String) {
        HttpClient.getInstance().postToApi(
            view?.context, "/index/getSysNotice",
            params, object : ApiCallback(view?.context) {
                override fun parseData(data: String?) {
                    parseSysMsgList(data)
                }
                // Only failure code 0 ends the refresh; any other code leaves the view untouched.
                override fun onFailure(code: Int, msg: String?) {
                    if (code == 0) {
                        view?.onSysMsgRefreshed()
                    }
                }
            })
    }

    private fun fetchSysNoticeDirect(params: String) {
        HttpClient.getInstance().postToApiHttp(
            view?.context, "/index/getSysNotice",
            params, object : HttpCallback(view?.context) {
                override fun parseData(data: String?) {
                    parseSysMsgList(data)
                }
                // The same rule as the other transport: only code 0 calls onSysMsgRefreshed.
                override fun onFailure(code: Int, msg: String?) {
                    if (code == 0) {
                        view?.onSysMsgRefreshed()
                    }
                }
            })
    }

    private fun parseSysMsgList(data: String?) {
        // A null result at the bean, page or list level falls through to onSysMsgRefreshed rather
        // than showing data.
        val noticeBeen = JSON.parseObject(data, SysMsgDataBeen::class.java)
        if (noticeBeen != null) {
            val pageBeen = noticeBeen.page
            if (pageBeen != null) {
                var total = pageBeen.total
                // A null total counts as 0, so setSysMsgUnread always receives a number.
                if (total == null) total = 0
                if (total > 0) {
                    val list = pageBeen.list
                    if (list != null && !list.isEmpty()) {
                        // The first entry's id is written to both "SystemMsgId" and
                        // "SystemMsgNewId", after posting SystemMsgBus(false).
                        val latestMsg = list[0]
                        EventBus.getDefault().post(SystemMsgBus(false))
                        SPUtils.getInstance()
                            .put("SystemMsgId", latestMsg.id)
                        SPUtils.getInstance()
                            .put("SystemMsgNewId", latestMsg.id)
                    }
                    // With a positive total but a null list, only onSysMsgRefreshed is called.
                    if (list != null) view?.showSysMsgList(list) else view?.onSysMsgRefreshed()
                } else {
                    view?.onSysMsgRefreshed()
                }
                // The unread count is the page total, not the list size. For example, a total of 0
                // passes 0 after onSysMsgRefreshed.
                view?.setSysMsgUnread(total)
            } else {
                view?.onSysMsgRefreshed()
            }
        } else {
            view?.onSysMsgRefreshed()
        }
    }

    /**
     * Both lifecycle hooks are empty.
     */
    override fun onStart(){}

    override fun onDestroy(){}
}
