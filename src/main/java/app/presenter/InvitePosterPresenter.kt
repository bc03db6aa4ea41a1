/*
 * Fetches the invite poster and delivers either the parsed poster or an error message to the view.
 */
package app.presenter

import app.http.ApiCallback
import app.http.HttpClient
import app.mvp.view.InvitePosterView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.InvitePosterBeen

class InvitePosterPresenter : BasePresenter<InvitePosterView>() {

    fun requestInvitePoster() {
        HttpClient.getInstance().post(view.context, "/userFriend/invitePoster", "" , object : ApiCallback(view.context) {
            override fun onError(code: Int, msg: String?) {
                // Code 1 is ignored. Any other error code shows its message through
                // showInviteMessage, with null mapped to an empty string.
                when (code) {
                    1 -> {

                    }
                    else -> view?.showInviteMessage(msg ?: "")
                }
            }

            override fun onSuccess(data: String?) {
                val been = JSON.parseObject(data, InvitePosterBeen::class.java)
                view?.showInvitePoster(been)
            }
        })
    }

    override fun onStart() {

    }

    override fun onStop() {

    }

}
