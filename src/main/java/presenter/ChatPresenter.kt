/*
 * Sends the chat screen's requests through HttpClient and hands each answer to the bound view
 * through view?., so a reply that arrives after the view is gone is dropped. Request bodies are
 * JSON objects built by params from key/value pairs, except createGroupMsg, which serialises a
 * whole bean, and endOrder, which uses RequestParams.endMsg. The lookups treat result code 1 as
 * success and stay silent on it, while the group actions show the server's message for every code.
 */
package presenter

import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.http.CreateImMsgHttpBeen
import com.telsano.xian_job.model.json.CheckUserIdExistBeen
import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen
import app.helper.RequestParams
import app.http.ApiCallback
import app.http.HttpClient
import app.permission.BasePresenter
import contract.ChatContractView

/**
 * The chat screen's server calls: block check before single chats may send, user lookup, the task
 * group's info, and the customer-service actions on complaint/appeal groups.
 */
class ChatPresenter : BasePresenter<ChatContractView>() {

    /**
     * Sending stays refused until this answers: a block either way gives false and the reason to show.
     */
    fun checkShieldStatus(targetId: String) {
        HttpClient.getInstance().get(view?.context, "/userBlackList/checkBlack", params("userId", targetId),
            object : ApiCallback(view?.context) {
                override fun onData(data: String?) {
                    // A null or empty reply returns here without calling the view, so sending
                    // stays refused.
                    val result = JSON.parseObject(data) ?: return
                    // The message is shown before the result, and a missing msg becomes an empty
                    // string.
                    view?.onShieldToastMsg(result.getString("msg") ?: "")
                    // getBooleanValue gives false when black is absent, so {"msg":"ok"} allows
                    // sending and {"black":true} refuses it.
                    view?.onCheckShieldResult(!result.getBooleanValue("black"))
                }

                override fun onResultCode(resultCode: Int, msg: String?) {
                    if (resultCode != 1) {
                        view?.showMessage(msg ?: "")
                    }
                }
            })
    }

    fun checkUserIdExist(userId: String) {
        HttpClient.getInstance().get(view?.context, "/user/checkUserIdExist", params("userId", userId),
            object : ApiCallback(view?.context) {
                override fun onData(data: String?) {
                    // Unlike the group-info handler, a null parse result is still passed on to the
                    // view.
                    view?.onCheckUserIdExist(JSON.parseObject(data, CheckUserIdExistBeen::class.java))
                }

                override fun onResultCode(resultCode: Int, msg: String?) {
                    if (resultCode != 1) {
                        view?.showMessage(msg ?: "")
                    }
                }
            })
    }

    /** Creates the task's group on the server; its reply is the group's info. */
    fun createGroupMsg(bean: CreateImMsgHttpBeen?) {
        HttpClient.getInstance().post(view?.context, "/im/createImMsg", JSON.toJSONString(bean), groupInfoCallback())
    }

    fun getTaskGroupInfo(id: String, groupId: String) {
        HttpClient.getInstance().get(view?.context, "/im/getTaskGroupInfo", params("id", id, "groupId", groupId),
            groupInfoCallback())
    }

    /**
     * A new handler is built for each request, and both group-info calls use it, so
     * onTaskGroupInfo cannot tell whether the info came from creating or from fetching the group.
     */
    private fun groupInfoCallback() = object : ApiCallback(view?.context) {
        override fun onData(data: String?) {
            val info = JSON.parseObject(data, IMMsgTaskGroupInfoDataJsonBeen::class.java) ?: return
            view?.onTaskGroupInfo(info)
        }

        override fun onResultCode(resultCode: Int, msg: String?) {
            if (resultCode != 1) {
                view?.showMessage(msg ?: "")
            }
        }
    }

    fun revokeComplaint(id: String, groupId: String, groupName: String, groupBusinessType: Int) {
        groupAction("/im/revokeMsg", params("id", id, "groupId", groupId, "groupName", groupName,
            "groupBusinessType", groupBusinessType))
    }

    fun auditGroup(id: String, status: String, groupId: String, groupName: String, groupBusinessType: Int,
                   groupType: Int, content: String) {
        groupAction("/im/auditMsg", params("id", id, "status", status, "groupId", groupId,
            "groupName", groupName, "groupBusinessType", groupBusinessType, "groupType", groupType, "content", content))
    }

    fun endOrder(id: String, reason: String, groupId: String, isCustomer: Boolean, groupName: String,
                 groupBusinessType: Int, endType: String) {
        // This body comes from RequestParams.endMsg and carries id, reason and endType.
        groupAction("/im/endMsg", RequestParams.endMsg(id, reason, endType))
    }

    private fun groupAction(path: String, params: String) {
        HttpClient.getInstance().post(view?.context, path, params, object : ApiCallback(view?.context) {
            override fun onResultCode(resultCode: Int, msg: String?) {
                // Runs for every result code, success included, so each action shows the server's
                // message whatever its outcome.
                view?.showMessage(msg ?: "")
            }
        })
    }

    private fun params(vararg keyValues: Any): String {
        val map = LinkedHashMap<String, Any>()
        // Reads the arguments two at a time: even positions are keys and must be Strings, and odd
        // positions are their values. A repeated key keeps the later value. Example:
        // params("id","7","groupId","g") gives {"id":"7","groupId":"g"} in that order, because
        // LinkedHashMap keeps insertion order.
        for (i in keyValues.indices step 2) map[keyValues[i] as String] = keyValues[i + 1]
        return JSON.toJSONString(map)
    }
}
