/*
 * Sends paged follow and fan list requests and follow-state changes through HttpClient, and routes
 * each callback into the attached FansAttentionView. Both methods share one failure path:
 * onFansFailed for any result code other than 1.
 */
package feedback

import android.content.Context
import app.callback.FansAttentionView
import app.http.HttpCallback
import app.http.HttpClient
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.telsano.xian_job.model.json.fans_attention.FansAttentionDataBeen

/**
 * My follows ("1") and my fans ("2"), a page at a time, and following / unfollowing a user
 * ("1" follow, "2" unfollow).
 */
class FansAttentionPresenter : BasePresenter<FansAttentionView>() {

    fun loadFansList(type: String, pageSize: Int, pageIndex: Int) {
        // Without an attached view nothing is sent, because the callback needs its context.
        val context = view?.context ?: return
        // An ordered JSONObject keeps type, page and limit in insertion order in the query string.
        val params = JSONObject(true)
        params["type"] = type
        params["page"] = pageIndex
        params["limit"] = pageSize
        HttpClient.getInstance().get(context, "/user/getMyFansFollow", params.toJSONString(), object : HttpCallback(context) {
            override fun onData(data: String) {
                val been = JSON.parseObject(data, FansAttentionDataBeen::class.java)
                // Only an empty first page counts as empty. An empty later page still goes to
                // showFansAttention, with null when parsing gave nothing.
                if (been?.page?.list.isNullOrEmpty() && pageIndex == 1) view?.onFansEmpty()
                else view?.showFansAttention(been)
            }

            override fun onResultCode(code: Int, msg: String?) {
                if (code != 1) view?.onFansFailed(msg ?: "")
            }
        })
    }

    fun changeFollowState(context: Context, status: String, friendId: String) {
        val params = JSONObject(true)
        params["userId"] = friendId
        params["status"] = status
        HttpClient.getInstance().post(context, "/user/fansFollow", params.toJSONString(), object : HttpCallback(context) {
            override fun onData(data: String) {
                // Tells the view whether the change was a follow (status "1") or an unfollow.
                view?.setFansRefreshing(status == "1")
            }

            override fun onResultCode(code: Int, msg: String?) {
                if (code != 1) view?.onFansFailed(msg ?: "")
            }
        })
    }
}
