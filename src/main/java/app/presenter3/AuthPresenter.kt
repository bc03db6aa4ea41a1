/*
 * Drives phone-number sign-in for a ConfigView in two steps: sendSmsCode asks the shop service for
 * a verification code, and loginWithCode exchanges phone, code and zone for a LoginBean. Both send
 * their fields as a plain string map rather than a JSON body, and both pass true as the last
 * argument to RequestHelper.request. A successful login writes the profile fields and token to
 * SpHelper preferences and SessionUtils, starts LoginJgService with the user id, and calls
 * setConfigVisible(true).
 */
package app.presenter3

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.base.BaseApiPresenter
import app.callback3.ConfigView
import app.ext.AppUtils
import app.helper.SessionUtils
import app.model.LoginBean
import app.res3.StringResources
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import app.request.RequestHelper
import com.telsano.xian_job.service.LoginJgService
import storage.SpHelper

class AuthPresenter : BaseApiPresenter<ConfigView>() {

    fun sendSmsCode(mContext: Context, phone: String, zoneNum: String) {
        val params = HashMap<String, String>()
        params["phone"] = phone
        params["zoneNum"] = zoneNum
        RequestHelper.request(
            getShopService().fetchAuthVerifyCode(
                params
            ), mContext, object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    modelHandler?.showMessage(AppUtils.getContextString(mContext, StringResources.发送成功注意查看))
                    // The view is enabled only after the send succeeds; a failure shows the
                    // message and leaves it unchanged.
                    modelHandler?.setConfigEnabled(true)
                }

                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }
            }, true
        )
    }

    fun loginWithCode(mContext: Context, phone: String, code: String, zoneNum: String) {
        val params = HashMap<String, String>()
        params["phone"] = phone
        params["code"] = code
        params["zoneNum"] = zoneNum
        RequestHelper.request(
            getShopService().login(
                params
            ), mContext, object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val loginStr = responseBeen.data ?: ""
                    if (!TextUtils.isEmpty(loginStr)){
                        val bean = JSON.parseObject(loginStr, LoginBean::class.java)
                        // A reply that parses but carries an empty token counts as a failed login,
                        // the same as an empty reply, and nothing is stored.
                        if (!TextUtils.isEmpty(bean.token)){
                            modelHandler?.showMessage(AppUtils.getContextString(mContext, StringResources.登录成功))
                            // These four values are written under fixed keys before the service
                            // starts, so code that reads them afterwards sees the newly signed-in
                            // user.
                            SpHelper.prefs().put("nickName",bean.nickName)
                            SpHelper.prefs().put("mobile",bean.mobile)
                            SpHelper.prefs().put("avatar",bean.avatar)
                            SpHelper.prefs().put("token",bean.token)
                            // The IM signs in through LoginJgService, which reads SessionUtils' token.
                            SessionUtils.saveToken(bean.token)
                            // The user id travels to LoginJgService as the UserId extra.
                            mContext.startService(Intent(mContext, LoginJgService::class.java).putExtra("UserId", bean.id))
                            modelHandler?.setConfigVisible(true)
                        }else{
                            modelHandler?.showMessage(AppUtils.getContextString(mContext, StringResources.登录失败))
                        }
                    }else{
                        modelHandler?.showMessage(AppUtils.getContextString(mContext, StringResources.登录失败))
                    }
                }

                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }
            }, true
        )
    }
}
