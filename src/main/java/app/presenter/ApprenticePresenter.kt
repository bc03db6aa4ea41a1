/*
 * Loads master-apprentice data for an ApprenticeView: one apprentice's contribution index, and
 * paged order lists, either for all apprentices or for one of them. Each request goes through
 * HttpClient.fetch with an ApiCallback, is parsed with fastjson and handed to the view. The
 * request methods return without sending anything when there is no view or no view context.
 * openChat makes no network call: it builds the start-chat payload, opens ChatActivity, then
 * records the conversation through ChatApi.
 */
package app.presenter

import android.content.Intent
import app.helper.RequestParams
import app.helper.SessionUtils
import app.mvp.view.ApprenticeView
import app.permission.BasePresenter
import app.chat2.ChatApi
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.activity.chat.ChatActivity
import com.telsano.xian_job.model.http.CreateImMsgHttpBeen
import com.telsano.xian_job.model.json.ivitation.ApprenticeOrdersBeen
import com.telsano.xian_job.model.json.ivitation.ContributionIncomeIndexBeen
import app.http.ApiCallback

/**
 * 师徒
 * 邀请记录-p
 */
class ApprenticePresenter : BasePresenter<ApprenticeView>() {
    /**
     * Asks for one apprentice's detail, keyed by userId and type, and passes the parsed
     * ContributionIncomeIndexBeen to showContributionIndex.
     */
    fun requestApprenticeDetail(userId: String, type: Int) {
        if (presenterView == null || presenterView?.context == null) {
            return
        }
        val params = RequestParams.apprenticeDetailParams(userId, type)
        HttpClient.getInstance().fetch(presenterView?.context, "/userFriend/apprenticeDetail", params, object : ApiCallback(presenterView?.context) {
            override fun onError(code: Int, msg: String?) {
                // Code 1 shows no message; any other code shows msg, or an empty string when msg
                // is null.
                if (code != 1) {
                    presenterView?.showApprenticeMessage(msg ?: "")
                }
            }

            override fun onSuccess(msg: String?) {
                val mData = JSON.parseObject(msg, ContributionIncomeIndexBeen::class.java)
                presenterView?.showContributionIndex(mData)
            }
        })
    }

    /**
     * Pages through the order list with no user id. It feeds the same showApprenticeOrders as
     * requestApprenticeOrders, so the view draws whichever reply arrives.
     */
    fun requestApprenticeOrderList(pageNum: Int, pageSize: Int) {
        if (presenterView == null || presenterView?.context == null) {
            return
        }
        val params = RequestParams.pageParams(pageNum, pageSize)
        HttpClient.getInstance().fetch(presenterView?.context, "/userFriend/apprenticeOrderList", params, object : ApiCallback(presenterView?.context) {
            override fun onError(code: Int, msg: String?) {
                if (code != 1) {
                    presenterView?.showApprenticeMessage(msg ?: "")
                }
            }

            override fun onSuccess(msg: String?) {
                val mData = JSON.parseObject(msg, ApprenticeOrdersBeen::class.java)
                presenterView?.showApprenticeOrders(mData)
            }
        })
    }

    /**
     * Same flow as requestApprenticeOrderList, but the request carries userId and goes to
     * apprenticeOrders.
     */
    fun requestApprenticeOrders(userId: String, pageNum: Int, pageSize: Int) {
        if (presenterView == null || presenterView?.context == null) {
            return
        }
        val params = RequestParams.apprenticeOrdersParams(userId, pageNum, pageSize)
        HttpClient.getInstance().fetch(presenterView?.context, "/userFriend/apprenticeOrders", params, object : ApiCallback(presenterView?.context) {
            override fun onError(code: Int, msg: String?) {
                if (code != 1) {
                    presenterView?.showApprenticeMessage(msg ?: "")
                }
            }

            override fun onSuccess(msg: String?) {
                val mData = JSON.parseObject(msg, ApprenticeOrdersBeen::class.java)
                presenterView?.showApprenticeOrders(mData)
            }
        })
    }

    /**
     * 打开聊天室
     */
    fun openChat(userID: String, nickName: String, targetIdHeadImgUrl: String) {
        val msg = CreateImMsgHttpBeen()
        msg.chatType = 1
        msg.type = 1
        // The "" + prefix turns the session user id into a String, which is then used as the
        // own-side id for buildChatId and saveConversation.
        msg.userId = "" + SessionUtils.getUserInfo2().id
        val intent = Intent(presenterView.context, ChatActivity::class.java)
        intent.putExtra("TargetId", userID)
        intent.putExtra("CustomerService", false)
        intent.putExtra("isSingle", true)
        intent.putExtra("NickName", nickName)
        intent.putExtra("CreateMsg", msg)
        val chatId = ChatApi.buildChatId(userID, msg.userId)
        intent.putExtra("ChatID", chatId)
        presenterView.context.startActivity(intent)
        // Records the conversation under the same chatId put in the intent, together with the
        // target's nickname and avatar URL.
        ChatApi.saveConversation(chatId, msg.userId, false, userID, nickName, targetIdHeadImgUrl, "", -1, 0)

    }

    override fun onAttach() {}

    override fun onDetach() {}
}
