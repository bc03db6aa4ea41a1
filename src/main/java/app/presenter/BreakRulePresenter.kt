/*
 * Manages an IM task group's rule-violation report and its closing, and passes each result to the
 * ImMsgView held in mView. A report first asks the server for the group's status with a GET to
 * /im/checkGroupStatus. The violation is sent to /user/saveBreakRule only when that status is 1;
 * status 2 or 3 only shows a message instead. Group info comes from an ImTaskGroupInfoCallback,
 * and closing a message posts to /im/endMsg. Every request callback turns a result code other than
 * 1 into an error message on the view.
 */
package app.presenter

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.CheckGroupStatusBeen
import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen
import app.helper.RequestParams
import app.mvp.view.ImMsgView
import app.permission.BasePresenter
import im.ImTaskGroupInfoCallback
import app.http.HttpClient
import app.http.ApiCallback

class BreakRulePresenter : BasePresenter<ImMsgView>() {

    override fun onStart() {}

    override fun onStop() {

    }

    /**
     * Does not send the violation directly: the group status must be checked first, and
     * saveBreakRule runs from inside the response callback.
     */
    fun submitBreakRule(groupId: String,userID:String,reason:String,star:String){

        var jsonString = RequestParams.checkGroupStatus(groupId)

        HttpClient.getInstance().get(mView?.context,"/im/checkGroupStatus",jsonString
            ,object : ApiCallback(mView?.context) {
                override fun onData(data: String?) {
                    // The status decides the next step. For example, 1 sends the report, 2 shows
                    // "已受理" (already accepted), and 3 shows "已撤销" (revoked). A null or any other
                    // value does nothing visible.
                    val checkBeen = JSON.parseObject(data,CheckGroupStatusBeen::class.java)
                        val status = checkBeen.status

                       if (status!=null
                            && status == 1) {
                            saveBreakRule(userID,reason,star,groupId)

                        }else if(status!=null && status==2){
                            mView?.showImError("已受理")
                        }else if(status!=null && status==3){
                        mView?.showImError("已撤销")
                    }
                }

                override fun onMessage(data: String?) {
                }

                // Error reporting is kept apart from onData. A missing message becomes an empty
                // string, so showImError always gets a non-null argument.
                override fun onResultCode(resultCode: Int, msg: String?) {
                    if (resultCode != 1) {
                        mView?.showImError(msg ?: "")
                    }
                }
            })


    }


    /**
     * Builds a one-off ImTaskGroupInfoCallback with the view's context and starts it with load(id,
     * groupId). The loaded group info goes straight to showImTaskGroup.
     */
    fun loadGroupInfo(id:String,groupId:String){

        object : ImTaskGroupInfoCallback(mView?.context!!) {
            override fun onGroupInfo(groupInfoDataBeen: IMMsgTaskGroupInfoDataJsonBeen) {
                mView?.showImTaskGroup(groupInfoDataBeen)
            }

        }.load(id, groupId)
    }


    /**
     * 结单
     */
    fun endMessage(id: String, dealResult: String) {
        // An empty id returns with no feedback, but an empty dealResult asks the user for a
        // closing note. Only the second case is treated as a user-input problem.
        if (TextUtils.isEmpty(id)) {
            return
        }
        if (TextUtils.isEmpty(dealResult)) {
            mView?.showImError("请输入结单备注")
            return
        }
        // The third argument to RequestParams.endMsg is fixed at "1" for every close request.
        HttpClient.getInstance().post(mView?.context,"/im/endMsg", RequestParams.endMsg(id,dealResult,"1")
            ,object : ApiCallback(mView?.context) {
                override fun onMessage(data: String?) {
                    // The view's loading flag is set from onMessage; onData does nothing with the
                    // response.
                    mView?.setImLoading(true)
                }

                override fun onData(data:String?) {
                }

                override fun onResultCode(resultCode: Int, msg: String?) {
                    if (resultCode != 1) {
                        mView?.showImError(msg ?: "")
                    }
                }
            })
    }

    /**
     * 提交违规状态
     */
    fun saveBreakRule(userID: String, reason: String, star: String, groupId: String) {
        // Follows the same rule as endMessage: an empty userID fails silently, while an empty
        // reason prompts the user.
        if (TextUtils.isEmpty(userID)) {
            return
        }
        if (TextUtils.isEmpty(reason)) {
            mView?.showImError("请输入违规原因")
            return
        }
        HttpClient.getInstance().post(mView?.context,"/user/saveBreakRule",  RequestParams.saveBreakRule(userID, reason, star, groupId)
            ,object : ApiCallback(mView?.context) {
                override fun onMessage(data: String?) {
                    // Re-enables the view's controls when the server message arrives, whatever its
                    // content.
                    mView?.setImEnabled(true)
                }

                override fun onData(data:String?) {
                }

                override fun onResultCode(resultCode: Int, msg: String?) {
                    if (resultCode != 1) {
                        mView?.showImError(msg ?: "")
                    }
                }
            })
    }

}
