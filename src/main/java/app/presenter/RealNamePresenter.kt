/*
 * Backs the withdrawal real-name and Alipay binding screen. checkHasRealName asks whether
 * real-name verification is done and updates the view, and only then calls loadRealName to fetch
 * the stored details. bindAlipay validates the account form, posts it and announces success on the
 * default EventBus, while loadBindPaySettings fetches the pay binding settings. The first three
 * methods return at once when there is no view or context, and their success handlers check the
 * context again when the response arrives.
 */
package app.presenter

import android.text.TextUtils
import app.http.ApiCallback
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.bus.AlipayAuthResultBus
import com.telsano.xian_job.model.json.GetUserRealNameBeen
import com.telsano.xian_job.model.json.HasRealNameBeen
import com.telsano.xian_job.model.json.WithdrawalBindPaySetBeen
import app.http.HttpClient
import app.permission.BasePresenter
import org.greenrobot.eventbus.EventBus
import app.mvp.view.WithdrawalRealNameView
import app.helper.RequestParams
import app.helper.ToastHelper

class RealNamePresenter : BasePresenter<WithdrawalRealNameView>() {

    /**
     * 绑定支付宝
     */
    fun bindAlipay(realName: Boolean, zfbNumber: String, sfz: String, name: String) {
        // With no view or context no toast can be shown, so the method exits silently.
        if (this.view == null || this.view?.context == null) return
        // Fields are validated in this order: account, then name, then ID number. With several
        // fields empty only the first toast appears; for example, an empty name and an empty ID
        // show only the name prompt.
        if (TextUtils.isEmpty(zfbNumber)) {
            ToastHelper.showToastThrottled(this.view.context, "请输入支付宝账号")
            return
        }

        // The body ends up holding exactly zfbNumber, sfz and name, e.g.
        // {"zfbNumber":"a","sfz":"b","name":"c"}.
        val params = HashMap<String, String>()
        params["zfbNumber"] = zfbNumber

        if (TextUtils.isEmpty(name)) {
            ToastHelper.showToastThrottled(this.view.context, "请输入真实姓名")
            return
        }

        if (TextUtils.isEmpty(sfz)) {
            ToastHelper.showToastThrottled(this.view.context, "请输入身份证号")
            return
        }

        params["sfz"] = sfz
        params["name"] = name

        HttpClient.getInstance().sendPost(this.view?.context, "/user/bindZfb", JSON.toJSONString(params), object : ApiCallback(this.view?.context) {
            override fun onSuccess(data: String?) {
            }

            override fun onResult(code: Int, message: String?) {
                if (code == 1) {
                    // On code 1 the view shows the success text, subscribers receive
                    // AlipayAuthResultBus(true), and setBindPayEnabled(true) is called. Other
                    // codes show the server message instead.
                    view?.showWithdrawMessage("绑定成功")
                    // 支付宝 授权成功
                    EventBus.getDefault().post(AlipayAuthResultBus(true))
                    view?.setBindPayEnabled(true)
                } else {
                    view?.showWithdrawMessage(message ?: "")
                }
            }
        })
    }

    /**
     * 加载实名认证信息
     */
    fun loadRealName() {
        if (this.view == null || this.view?.context == null) return
        HttpClient.getInstance().send(this.view?.context, "/user/getUserRealName", "", object : ApiCallback(this.view?.context) {
            override fun onSuccess(data: String) {
                // The context is checked again before the data is parsed into GetUserRealNameBeen.
                if (this@RealNamePresenter.view?.context != null) {
                    val been = JSON.parseObject(data, GetUserRealNameBeen::class.java)
                    view?.showRealNameInfo(been)
                }
            }

            override fun onResult(code: Int, message: String) {
                // A failure with an empty message shows nothing; other failures use the throttled
                // toast.
                if (code != 1 && !TextUtils.isEmpty(message)) {
                    ToastHelper.showToastThrottled(this@RealNamePresenter.view.context, message)
                }
            }
        })
    }

    /**
     * 绑定支付宝 加载检查是否进行了实名认证
     */
    fun checkHasRealName() {
        if (this.view == null || this.view?.context == null) return
        val params = RequestParams.hasRealNameParams("1")
        HttpClient.getInstance().send(this.view?.context, "/user/userHasRealName", params, object : ApiCallback(this.view?.context) {
            override fun onSuccess(data: String) {
                if (this@RealNamePresenter.view?.context != null) {
                    val been = JSON.parseObject(data, HasRealNameBeen::class.java)
                    view?.setRealNameEnabled(been.isRealName)

                    // Details are fetched only after setRealNameEnabled and only when verification
                    // is confirmed, so this path never loads details for an unverified user.
                    if (been.isRealName) {
                        loadRealName()
                    }
                }
            }

            override fun onResult(code: Int, message: String) {
                if (code != 1 && !TextUtils.isEmpty(message)) {
                    ToastHelper.showToastThrottled(this@RealNamePresenter.view.context, message)
                }
            }
        })
    }

    /**
     * 绑定支付宝 加载设置参数
     */
    fun loadBindPaySettings() {
        // type is an Int, so it serializes as a number: {"type":1}.
        val params = HashMap<String, Any>()
        params["type"] = 1

        HttpClient.getInstance().sendGet(this.view?.context, "/user/isBindPay", JSON.toJSONString(params), object : ApiCallback(this.view?.context) {
            override fun onSuccess(data: String?) {
                val been = JSON.parseObject(data, WithdrawalBindPaySetBeen::class.java)
                // The settings are parsed into WithdrawalBindPaySetBeen and passed to
                // showBindPaySet; a non-1 code shows the server message instead.
                view?.showBindPaySet(been)
            }

            override fun onResult(code: Int, message: String?) {
                if (code != 1) view?.showWithdrawMessage(message ?: "")
            }
        })
    }

    /**
     * Both lifecycle hooks are empty, because the presenter holds nothing to start or release.
     */
    override fun onStart() {
    }

    override fun onDestroy() {
    }
}
