/*
 * Validates account-binding input for Alipay and WeChat, posts it as a JSON map to the server, and
 * reports results to the PayTypeView held in mView. Each bind method checks fields in a fixed
 * order and stops at the first empty one with a throttled toast, so one attempt shows at most one
 * prompt. In the bind callbacks, server code 1 arriving in onFail is handled as success, and any
 * other code shows the server message. loadPayType and checkBindPay fetch configuration and bind
 * status and pass the parsed beans to the view.
 */
package app.presenter

import android.text.TextUtils
import app.http.ApiCallback
import app.helper.ToastHelper
import app.mvp.view.PayTypeView
import app.http.HttpCallback
import app.http.HttpClient
import app.permission.BasePermissionPresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.bus.AlipayAuthResultBus
import com.telsano.xian_job.model.json.PayTypeInfoStatusBeen
import com.telsano.xian_job.model.json.WithdrawalBindPaySetBeen
import org.greenrobot.eventbus.EventBus

class BindAccountPresenter : BasePermissionPresenter<PayTypeView>() {
    override fun onStart() {

    }

    override fun onStop() {

    }

    /**
     * 绑定支付宝号
     */
    fun bindAlipay(zfbNumber: String, sfz: String, name: String) {
        // If the view or its context is null, the call returns without a toast or a request.
        val payTypeView = mView ?: return
        val context = payTypeView.getContext() ?: return

        // 支付宝账号的非空判断
        if (TextUtils.isEmpty(zfbNumber)) {
            ToastHelper.showToastThrottled(context, "请输入支付宝账号")
            return
        }
        // The map is filled as each check passes, and an early return drops it, so a partly filled
        // map is never sent.
        val bindAlipayInfoFormat = hashMapOf<String, String>()
        bindAlipayInfoFormat["zfbNumber"] = zfbNumber

        // 真实姓名的非空判断
        if (TextUtils.isEmpty(name)) {
            ToastHelper.showToastThrottled(context, "请输入真实姓名")
            return
        }

        // 身份证的非空判断
        if (TextUtils.isEmpty(sfz)) {
            ToastHelper.showToastThrottled(context, "请输入身份证号")
           return
        }
        bindAlipayInfoFormat["sfz"] = sfz

        bindAlipayInfoFormat["name"] = name

        // 绑定支付宝
        HttpClient.getInstance().post(context, "/user/bindZfb", JSON.toJSONString(bindAlipayInfoFormat), object :
                ApiCallback(payTypeView.getContext()) {
            // Left empty; the bind outcome is handled in onFail.
            override fun onComplete(responseString: String?) {

            }

            // Code 1 is the success path here: it shows the confirmation, posts
            // AlipayAuthResultBus(true) on the default EventBus so subscribers learn the account
            // is bound, and enables the bind-pay control. Other codes show the server message, or
            // an empty string when msg is null.
            override fun onFail(code: Int, msg: String?) {
                if (code == 1) {
                    mView?.showPayMessage("绑定成功")
                    //绑定成功，通知是否已绑定
                    val busEvent = AlipayAuthResultBus(true)
                    EventBus.getDefault().post(busEvent)

                    mView?.setBindPayEnabled(true)
                } else {
                    mView?.showPayMessage(msg ?: "")
                }
            }

        })
    }

    /**
     * 绑定微信
     */
    fun bindWechat(code: String, sfz: String, name: String) {
        val payTypeView = mView ?: return
        val context = payTypeView.getContext() ?: return

        // The WeChat code is optional: an empty code is left out of the JSON, and the request
        // still goes ahead when name and ID are present.
        val bindWeChatInfoFormat = hashMapOf<String, String>()
        if (!TextUtils.isEmpty(code)) {
            bindWeChatInfoFormat["code"] = code
        }

        // 真实姓名的非空判断
        if (TextUtils.isEmpty(name)) {
            ToastHelper.showToastThrottled(context, "请输入真实姓名")
            return
        }

        // 身份证的非空判断
        if (TextUtils.isEmpty(sfz)) {
            ToastHelper.showToastThrottled(context, "请输入身份证号")
            return
        }
        bindWeChatInfoFormat["sfz"] = sfz
        bindWeChatInfoFormat["name"] = name

        // 绑定微信
        HttpClient.getInstance().post(payTypeView.getContext(), "/user/bindWx", JSON
                .toJSONString(bindWeChatInfoFormat), object :
                ApiCallback(payTypeView.getContext()) {
            override fun onComplete(responseString: String?) {

            }

            // Code 1 means success here too, but no EventBus event is posted, and
            // setPayTypeEnabled is called rather than setBindPayEnabled.
            override fun onFail(code: Int, msg: String?) {
                if (code == 1) {
                    mView?.showPayMessage("绑定成功")
                    mView?.setPayTypeEnabled(true)
                } else {
                    mView?.showPayMessage(msg ?: "")
                }
            }

        })
    }

    /**
     * 检测真实姓名和身份证号
     */
    fun checkIdentity(sfz: String, name: String, callback: () -> Unit) {

        // 真实姓名的非空判断
        if (TextUtils.isEmpty(name)) {
            ToastHelper.showToastThrottled(mView.getContext(), "请输入真实姓名")
            return
        }

        // 身份证的非空判断
        if (TextUtils.isEmpty(sfz)) {
            ToastHelper.showToastThrottled(mView.getContext(), "请输入身份证号")
            return
        }

        // Runs the callback synchronously, and only when both fields are non-empty; name is
        // checked first, so with both empty only the name prompt appears.
        callback.invoke()
    }
    /**
     * 加载支付方式
     */
    fun loadPayType() {
        // The query carries {"type":2} as a JSON string, and the reply is parsed into
        // PayTypeInfoStatusBeen for the view.
        val payTypeInfoBeenFormat = hashMapOf<String, Int>()
        payTypeInfoBeenFormat["type"] = 2
        HttpClient.getInstance().get(mView.getContext(),"/config/getPayType", JSON.toJSONString(payTypeInfoBeenFormat),
                object :HttpCallback(mView.getContext()){
                    override fun onSuccess(responses: String?) {
                        val payTypeInfoStatusBeen = JSON.parseObject(responses, PayTypeInfoStatusBeen::class.java)
                        mView?.showPayTypeStatus(payTypeInfoStatusBeen)
                    }

                })
    }

    /**
     * 检测是否可以绑定支付
     */
    fun checkBindPay(type: Int) {
        // type selects which pay method's bind status is queried and is sent as {"type": type}; a
        // data reply reaches onData and is parsed as WithdrawalBindPaySetBeen.
        val bindPayInfoFormat = hashMapOf<String, Int>()
        bindPayInfoFormat["type"] = type
        // 获取支付设置信息
        HttpClient.getInstance().check(mView?.getContext(), "/user/isBindPay", JSON.toJSONString(bindPayInfoFormat),
                object: ApiCallback(mView?.getContext()){
                    override fun onData(responseString: String?) {
                        val bindPaySet = JSON.parseObject(responseString, WithdrawalBindPaySetBeen::class.java)
                        //如果服务器成功返回JSON且成功反序列化顯示可绑定的支付方式
                        mView?.showBindPaySet(bindPaySet)
                    }

                    // Code 1 produces no message here; every other code shows the server text.
                    override fun onFail(code: Int, msg: String?) {
                        if (code!=1){
                            //如果服务器AIP没有返回JSON文件
                            mView?.showPayMessage(msg?:"")
                        }
                    }

                })
    }
}
