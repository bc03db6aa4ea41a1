/*
 * Handles group chat actions and user bans for IMGroupView. A ban takes two steps:
 * checkGroupAndProhibit asks /im/checkGroupStatus first and calls closeUser only when the status
 * is 1, and closeUser validates the ban form before posting it. endGroupChat validates its inputs
 * and then posts to /im/endMsg, while loadGroupInfo hands loading to the imported group info
 * loader. Nothing is stored on the presenter, and each response goes to the view that is attached
 * when it arrives.
 */
package app.presenter

import android.text.TextUtils
import app.http.ApiCallback
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.http.ProhibitionUserHttpBeen
import com.telsano.xian_job.model.json.CheckGroupStatusBeen
import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen
import app.http.HttpClient
import im.ImTaskGroupInfoCallback as GroupInfoLoader
import app.permission.BasePresenter
import app.mvp.view.IMGroupView
import app.helper.RequestParams

/**
 * 群组 和 封禁
 */
class GroupProhibitionPresenter : BasePresenter<IMGroupView>() {

    /**
     * 检查群状态 是否可以封禁用户
     */
    fun checkGroupAndProhibit(groupId: String, user: ProhibitionUserHttpBeen) {
        // Only the group id goes into the query.
        val params = RequestParams.groupStatusParams(groupId)
        HttpClient.getInstance().sendGet(this.view?.context, "/im/checkGroupStatus", params, object : ApiCallback(this.view?.context) {
            override fun onResult(code: Int, message: String?) {
                if (code != 1) view?.showGroupMessage(message ?: "")
            }

            override fun onCompleted(message: String?) {
            }

            override fun onSuccess(data: String?) {
                val been = JSON.parseObject(data, CheckGroupStatusBeen::class.java)

                // A null status does nothing. Status 1 goes on to the ban, 2 and 3 only show a
                // message, and any other value is ignored.
                if (been.status != null) {
                    when (been.status) {
                        1 -> {
                            // The call is qualified because inside the anonymous callback a plain
                            // this refers to the ApiCallback.
                            this@GroupProhibitionPresenter.closeUser(user)
                        }

                        2 -> {
                            view?.showGroupMessage("已受理")
                        }

                        3 -> {
                            view?.showGroupMessage("已撤销")
                        }
                    }
                }
            }
        })
    }

    /**
     * 加载 群信息
     */
    fun loadGroupInfo(id: String, groupId: String) {
        // The !! throws if the view or its context is null, so this needs an attached view. The
        // anonymous loader forwards its data to showGroupInfo, and load starts it.
        object : GroupInfoLoader(this.view?.context!!) {
            override fun onGroupInfo(data: IMMsgTaskGroupInfoDataJsonBeen) {
                view?.showGroupInfo(data)
            }
        }.load(id, groupId)
    }

    /**
     * 结束群操作
     */
    fun endGroupChat(id: String, dealResult: String) {
        // An empty id returns with no message, while an empty note asks the user to enter one.
        if (TextUtils.isEmpty(id)) {
            return
        }

        if (TextUtils.isEmpty(dealResult)) {
            view?.showGroupMessage("请输入结单备注")
            return
        }

        val params = RequestParams.endGroupParams(id, dealResult, "1")
        HttpClient.getInstance().sendPost(this.view?.context, "/im/endMsg", params, object : ApiCallback(this.view?.context) {
            override fun onResult(code: Int, message: String?) {
                if (code != 1) view?.showGroupMessage(message ?: "")
            }

            override fun onCompleted(message: String?) {
                // When the request completes, the group controls are enabled again.
                view?.setGroupEnabled(true)
            }

            override fun onSuccess(data: String?) {
            }
        })
    }

    /**
     * 封禁用户
     */
    fun closeUser(user: ProhibitionUserHttpBeen) {
        // The checks run in order and stop at the first failure: the ban type, then the reason,
        // then an end date when the type starts with "0".
        if (TextUtils.isEmpty(user.status)) {
            view?.showGroupMessage("请选择封禁类型")
            return
        }

        if (TextUtils.isEmpty(user.reason)) {
            view?.showGroupMessage("请输入原因")
            return
        }

        if (!TextUtils.isEmpty(user.status) && user.status.startsWith("0") && TextUtils.isEmpty(user.closeDate)) {
            view?.showGroupMessage("请选择封禁截止时间")
            return
        }

        // The whole ban object is serialized as the JSON body.
        HttpClient.getInstance().sendPost(this.view?.context, "/user/closeUser", JSON.toJSONString(user), object : ApiCallback(this.view?.context) {
            override fun onResult(code: Int, message: String?) {
                if (code != 1) view?.showGroupMessage(message ?: "")
            }

            override fun onCompleted(message: String?) {
                // When the request completes, the view's loading flag is set to true.
                view?.setGroupLoading(true)
            }

            override fun onSuccess(data: String?) {
            }
        })
    }

    override fun onStart() {
    }

    override fun onDestroy() {
    }
}
