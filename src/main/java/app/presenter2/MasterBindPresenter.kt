/*
 * Binds the user to a master by invite code and then fetches the bound master's details for a
 * MasterWorkerView. bindMaster rejects an empty code locally and sends the rest through
 * HttpClient.bind. On success it notifies the view, posts a user-info refresh event, and calls
 * loadMaster so the view shows the new master.
 */
package app.presenter2

import android.text.TextUtils
import app.http.ApiCallback
import app.helper.RequestParams
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.bus.UserInfoRefreshBus
import com.telsano.xian_job.model.json.MasterWorkerDataBeen
import app.http.HttpCallback
import app.http.HttpClient
import invitation.MasterWorkerView
import org.greenrobot.eventbus.EventBus

class MasterBindPresenter: BasePresenter<MasterWorkerView>() {
    override fun onAttach() {
    }

    override fun onDetach() {
    }

    fun bindMaster(inviteCode: String) {
        // Empty input stops here with a prompt and no request is sent.
        if (TextUtils.isEmpty(inviteCode)) {
            mView?.showError("请输入师傅的邀请码")
            return
        }
        HttpClient.getInstance().bind(mView.context, "/userFriend/toApprentice", RequestParams.bindParams(inviteCode), object: ApiCallback(mView.context){
            // Nothing is done here; the bind result is handled in onBindSuccess.
            override fun onSuccess(msg: String?) {

            }

            override fun onError(code: Int, msg: String?) {
                if (code == 0) {
                    mView?.showError(msg ?: "")
                }
            }

            override fun onBindSuccess(msg: String?) {
                mView?.showError("绑定成功")
                // The refresh event lets other subscribers reload user info after the bind, and
                // loadMaster then reloads the master shown by this view.
                EventBus.getDefault().post(UserInfoRefreshBus(true))
                loadMaster()
            }
        })
    }

    fun loadMaster() {
        // Posts an empty body; errors with code 0 reach the view through the same showError used
        // for prompts.
        HttpClient.getInstance().post(mView.context, "/userFriend/myMaster", "", object: HttpCallback(mView.context){
            override fun onSuccess(msg: String?) {
                val masterWorkerData = JSON.parseObject(msg, MasterWorkerDataBeen::class.java)
                mView?.showMasterInfo(masterWorkerData)
            }

            override fun onError(code: Int, msg: String?) {
                if (code == 0) {
                    mView?.showError(msg ?: "")
                }
            }
        })

    }
}
