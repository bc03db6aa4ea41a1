/*
 * Runs the splash-screen startup requests: fetching the OAID certificate, posting device signals
 * to get an encrypted security config, loading the start page and logging in with a token.
 * fetchOaidCert hands its response to OaidCertCallback, which stores the certificate and runs the
 * caller's callback, or falls back to loadSecConfigs with an empty OAID when the failure code is
 * not 1. A successful loadSecConfigs decrypts and saves the config and then calls loadStartPage,
 * so the start page is requested only after a non-empty config arrives while the view is attached.
 * The callbacks check mView and its context before calling the view, so a response that arrives
 * after the view is gone is dropped.
 */
package app.presenter

import android.text.TextUtils
import app.helper.ConfigCipher
import app.helper.RequestParams
import app.helper.SessionUtils
import app.helper.SignUtils
import app.mvp.view.SplashView
import app.permission.BasePresenter
import app.upload.AppInstallChecker
import app.upload.DeviceInfoUtil
import app.upload.NetworkUtils
import cn.jpush.android.api.JPushInterface
import com.alibaba.fastjson.JSON
import com.pelverex.libcommon.been.json.UserLoginModel
import com.telsano.xian_job.model.been.ConfigDataJsonBeen
import com.telsano.xian_job.model.json.ConfigDataBeen
import com.telsano.xian_job.model.json.splash.SplashDataBeen
import device.DeviceIdHelper
import app.http.HttpCallback
import app.http.HttpClient
import io.realm.Realm

class LaunchPresenter : BasePresenter<SplashView>() {
    fun loadStartPage() {
        // Returns without any request when no view or no context is attached.
        val view = mView ?: return
        if (view.context == null) {
            return
        }
        val context = view.context
        HttpClient.getInstance().get(
            context, "/config/getStartPage", "",
            object : HttpCallback(context) {
                override fun onSuccess(data: String?) {
                    val bean = JSON.parseObject(data, SplashDataBeen::class.java)
                    if (mView != null && mView?.context != null) {
                        mView?.showSplashData(bean)
                    }
                }

                override fun onFailure(code: Int, message: String?) {
                    // Failures with code 1 are ignored; others pass the message to
                    // showSplashImage, the same handling loadSecConfigs and login use.
                    if (code != 1 && mView != null) {
                        if (mView?.context != null) {
                            mView?.showSplashImage(message ?: "")
                        }
                    }
                }
            })
    }

    fun fetchOaidCert(callback: () -> Unit) {
        // Needs an attached view, read with !!; the callback passed in runs only after the
        // certificate is stored and is never run on failure.
        val context = mView!!.context
        val mContext = mView!!.context
        HttpClient.getInstance().get(
            context, "/config/getOaidCert", "",
            OaidCertCallback(
                callback,
                this,
                mContext
            )
        )
    }

    fun loadSecConfigs(oaid: String?) {
        val view = mView ?: return
        if (view.context == null) {
            return
        }
        val params: MutableMap<String, Any?> = HashMap<String, Any?>()
        val mContext = view.context
        // The body carries VPN and proxy state, the OAID (empty string when null), the
        // DeviceIdHelper id and the IMEI, serialized into one JSON object.
        params["isVpn"] = with(NetworkUtils) { mContext.isVpnConnected() }
        val context = view.context
        params["isProxy"] = AppInstallChecker.isProxyEnabled(context)
        params["oaid"] = if (oaid == null) "" else oaid
        val moguId = DeviceIdHelper.deviceId(view.context)
        params["moguId"] = moguId
        val IMEI = DeviceInfoUtil.getImei(view.context)
        params["imei"] = IMEI
        val postParams = JSON.toJSONString(params)
        HttpClient.getInstance().post(view.context, "/config/getSecConfigs", postParams,object:HttpCallback(view.context){
            override fun onFailure(code: Int, message: String?) {
                if (code != 1 && mView != null) {
                    if (mView?.context != null) {
                        mView?.showSplashImage(message ?: "")
                    }
                }
            }

            override fun onSuccess(data: String) {
                val bean = JSON.parseObject(data, ConfigDataBeen::class.java)
                // An empty config, or a view that is already gone, skips decryption, saving and
                // the start-page request alike.
                if (!TextUtils.isEmpty(bean.config) && mView != null && mView?.context != null) {
                    // The config payload is encrypted with a key derived from the context
                    var decryptStr: String? = null
                    // A decryption exception is only printed; decryptStr stays null, so the check
                    // below skips parsing and saving, though loadStartPage still runs.
                    try {
                        decryptStr = ConfigCipher.decrypt(
                            bean.config,
                            SignUtils.buildSignKey(mView!!.context)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (!TextUtils.isEmpty(decryptStr)) {
                        val configData = JSON.parseObject(decryptStr, ConfigDataJsonBeen::class.java)
                        mView?.showConfigData(configData)
                        // The parsed config reaches the view first and is then stored through
                        // SessionUtils.
                        SessionUtils.saveConfigData(configData)
                    }
                    this@LaunchPresenter.loadStartPage()
                }
            }

        })
    }

    fun login(token: String) {
        val view = mView ?: return
        if (view.context == null) {
            return
        }
        // The login id is the DeviceIdHelper id when the coupon-page flag is on, otherwise the
        // IMEI; an empty id ends the splash without logging in.
        val id = if (SessionUtils.isCouponPageOn()){
            DeviceIdHelper.deviceId(view.context)
        }else{
            DeviceInfoUtil.getImei(view.context)
        }
        if (TextUtils.isEmpty(id)) {
            mView?.onSplashFinished()
            return
        }
        val pushId = JPushInterface.getRegistrationID(view.context)
        // The parameters are a fixed first value, the token, the chosen id and the push
        // registration id, which becomes empty when JPush returns null.
        val params = RequestParams.loginParams(
            "3",
            token,
            id,
            if (pushId == null) "" else pushId
        )
        val context = view.context
        val mContext = view.context
        HttpClient.getInstance().postForm(context, "/user/login", params, object:HttpCallback(mContext){
            override fun onSuccess(data: String?) {

            }

            // Parsing happens in onParsed on the raw body. When code is 1 and data is present, the
            // red-packet flag and token are saved, and user info is written to Realm when present;
            // on every path the result is shown if the view is still attached.
            override fun onParsed(bodyStr: String?) {
                val bean = JSON.parseObject(bodyStr, UserLoginModel::class.java)
                if (bean.code == 1) {
                    if (bean.data != null) {
                        SessionUtils.setShowNewUserRedPacket(bean.data!!.showNewUserRedPacket)
                    }
                    if (bean.data != null) {
                        SessionUtils.saveToken(bean.data!!.token)
                        if (bean.data!!.userInfo != null) {
                            SessionUtils.saveUserInfoFromLogin(bean, Realm.getDefaultInstance())
                            if (mView != null && mView?.context != null) {
                                mView?.showLoginResult(bean)
                            }
                        } else {
                            if (mView != null && mView?.context != null) {
                                mView?.showLoginResult(bean)
                            }
                        }
                    } else {
                        if (mView != null && mView?.context != null) {
                            mView?.showLoginResult(bean)
                        }
                    }
                } else {
                    if (mView != null && mView?.context != null) {
                        mView?.showLoginResult(bean)
                    }
                }
            }

            override fun onFailure(code: Int, message: String?) {
                if (code != 1 && mView != null) {
                    if (mView?.context != null) {
                        mView?.showSplashImage(message ?: "")
                    }
                }
            }

        })
    }

    override fun onCreate() {
    }

    override fun onDestroy() {
    }
}
