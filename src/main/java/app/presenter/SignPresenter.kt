/*
 * Drives a daily sign-in screen: it submits a sign-in, claims a gift and loads the user's sign-in
 * record for SignView. Both submitting calls refresh the record through loadUserSigned. userSigned
 * does this only when the sign code is 1, while getGift does it on every success. All three
 * callbacks show the server message only when the result code is 0.
 */
package app.presenter

import app.http.ApiCallback
import app.http.HttpCallback
import app.http.HttpClient
import app.helper.RequestParams
import app.mvp.view.SignView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.UserSignedDataBeen
import com.telsano.xian_job.model.json.sign.SignDataBeen
import com.telsano.xian_job.model.json.sign.SignGiftDataBeen

class SignPresenter : BasePresenter<SignView>() {

    /**
     * 签到
     */
    fun userSigned(currentGiftType: Boolean, buSignedIndex: String) {
        val params = RequestParams.userSigned(currentGiftType, buSignedIndex)
        HttpClient.getInstance().submit(mView.context, "/user/userSigned",
            params,
            object : ApiCallback(mView.context) {
                override fun onSuccess(data: String?) {
                    val been = JSON.parseObject(data, SignDataBeen::class.java)

                    // A null bean, signResu or signCode ends here with no view call.
                    if (been != null && been.signResu != null && been.signResu!!.signCode != null) {
                        // Code -1 shows the error and skips showSignData; code 1 shows the
                        // message, reloads the record and shows the data; any other code, such as
                        // 0, only shows the data.
                        if (been.signResu!!.signCode!! == -1) {
                            mView?.showSignError(been.signResu!!.msg ?: "")
                        } else {
                            if (been.signResu!!.signCode!! == 1) {
                                mView?.showSignMessage(been.signResu!!.msg ?: "")
                                loadUserSigned()
                            }
                            mView?.showSignData(been)
                        }
                    }
                }

                override fun onResult(code: Int, msg: String?) {
                    if (code == 0) {
                        mView?.showSignMessage(msg ?: "")
                    }
                }
            })
    }

    /**
     * 领取礼物奖励
     */
    fun getGift(buySignedIndex: Boolean) {
        val params = RequestParams.gift(buySignedIndex)
        HttpClient.getInstance().submit(mView.context, "/user/getGift",
            params,
            object : ApiCallback(mView.context) {
                override fun onSuccess(data: String?) {
                    // The record reload is requested before the gift body is read.
                    loadUserSigned()
                    val been = JSON.parseObject(data, SignGiftDataBeen::class.java)
                    // A missing money value reaches the view as an empty string, and the first
                    // argument is always true here.
                    val money = been.money ?: ""
                    mView?.onSignResult(true, money)
                }

                override fun onResult(code: Int, msg: String?) {
                    if (code == 0) {
                        mView?.showSignMessage(msg ?: "")
                    }
                }
            })
    }

    /**
     * 加载用户签到记录
     */
    fun loadUserSigned() {
        // Sends empty parameters, so the request itself carries no user field.
        HttpClient.getInstance().query(mView.context, "/user/getUserSigned", "",
            object : HttpCallback(mView.context) {
                override fun onSuccess(data: String?) {

                    val userSignedDataBeen = JSON.parseObject(data, UserSignedDataBeen::class.java)
                    mView?.showUserSigned(userSignedDataBeen)
                }

                override fun onResult(code: Int, msg: String?) {
                    if (code == 0) {
                        mView?.showSignMessage(msg ?: "")
                    }
                }
            })
    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
