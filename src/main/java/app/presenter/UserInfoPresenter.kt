/*
 * Handles the account-binding and profile screen. It loads the bound WeChat, Alipay and real-name
 * info, checks whether a payout method is bound, changes the WeChat binding, and opens popups for
 * changing a binding or the nickname. loadBindInfo stores three tip strings from the server that
 * the Alipay and change-binding popups later show; before it has run, those popups get empty
 * strings. Profile changes go through submitUserInfo, which builds the parameter string and sends
 * it by one of two request paths depending on type.
 */
package app.presenter

import android.util.Log
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.pelverex.libcommon.been.BaseModel
import app.http.ApiCallback
import app.http.HttpCallback
import app.http.HttpClient
import com.telsano.xian_job.model.json.SetBindInfoBeen
import com.telsano.xian_job.model.json.WithdrawalBindPaySetBeen
import com.telsano.xian_job.widget.pop.AlipayAuthModifyPop
import com.telsano.xian_job.widget.pop.ChangeBindPop
import com.telsano.xian_job.widget.pop.ModifyNickNamePop
import app.helper.RequestParams
import app.mvp.view.SetBindView
import app.permission.BasePresenter
import android.content.Intent
import com.telsano.xian_job.activity.personal.RealPersonAuthenticationActivity

class UserInfoPresenter : BasePresenter<SetBindView>() {

    /**
     * Assigned only in showModifyNickNamePop. uploadUserInfo with type 2 calls dismiss() on it, so a
     * type 2 upload before that popup was shown throws UninitializedPropertyAccessException.
     */
    private lateinit var modifyNickNamePop: ModifyNickNamePop

    /**
     * Tip text for changing the WeChat binding, set by loadBindInfo and shown by showChangeBindPop
     * for type 1.
     */
    private var wxBindStr = ""
    /**
     * Tip text for Alipay, set by loadBindInfo and passed to the Alipay authorisation popup.
     */
    private var alipayBindStr = ""
    private var realNameChangeStr = ""//更换实名绑定需要的参数

    override fun onStart() {}

    override fun onStop() {}

    //更换微信账号
    fun changeBindWx(code: String, callback: () -> Unit) {
        val stringHashMap = hashMapOf<String, Any>()
        stringHashMap["code"] = code

        HttpClient.getInstance().apply {
            // The code is sent as a JSON string, e.g. {"code":"abc"}, in a form post.
            postForm(mView.context, "/user/changeBindWx2", JSON.toJSONString(stringHashMap),
                    object : ApiCallback(mView.context) {
                        override fun onFailure(code: Int, msg: String?) {
                            if (code != 1) {
                                mView?.showBindMessage(msg ?: "")
                            }
                            // Success is detected inside onFailure: code 1 there shows the success
                            // text, runs callback, then reloads the bind info so the view and the
                            // stored tip strings are refreshed; onData does nothing.
                            if (code == 1) {
                                mView?.showBindMessage("更换微信账号成功")
                                callback()
                                loadBindInfo()

                            }
                        }

                        override fun onData(data: String?) {}
                    })
        }
    }

    //获取绑定的信息（微信、支付宝）
    fun loadBindInfo() {
        HttpClient.getInstance().apply {
            get(mView?.context, "/user/getBindInfo2", "", object : HttpCallback(mView?.context) {

                override fun onData(data: String?) {
                    val model = JSON.parseObject(data, SetBindInfoBeen::class.java)
                    mView?.showSetBindInfo(model)
                    // The view is updated before the tip strings are stored; popups opened later
                    // read these fields.
                    wxBindStr = model.chanBindWxStr
                    alipayBindStr = model.chanBindZfbStr
                    realNameChangeStr = model.updateRealNameStr
                }

                override fun onFailure(code: Int, msg: String?) {
                    if (code != 1) {
                        mView?.showBindMessage(msg ?: "")
                    }
                }

            })
        }
    }

    //去绑定 绑定信息设置
    fun checkBindPay(type: Int) {
        val sendMap = hashMapOf<String, Any>()
        // The type is sent as a JSON object string, e.g. {"type":1}.
        sendMap["type"] = type
        HttpClient.getInstance().apply {
            post(mView?.context, "/user/isBindPay", JSON.toJSONString(sendMap), object : ApiCallback(mView?.context) {
                override fun onFailure(code: Int, msg: String?) {
                    if (code != 1) {
                        mView?.showBindMessage(msg ?: "")
                    }
                }

                override fun onData(data: String?) {
                    val model = JSON.parseObject(data, WithdrawalBindPaySetBeen::class.java)
                    mView?.showBindPaySet(model)
                }
            })
        }
    }


    //显示支付宝的弹窗
    fun showAlipayAuthModify(modify: Boolean) {
        // Touching outside does not close the popup; modify and the stored Alipay tip string are
        // passed to it.
        XPopup.Builder(mView?.context).dismissOnTouchOutside(false)
                .asCustom(AlipayAuthModifyPop(mView.context, modify, alipayBindStr))
                .show()
    }

    /**
     * 显示更换绑定的弹窗
     * @param type type=1 微信 =2 支付宝 =3 实名认证
     */
    fun showChangeBindPop(type: Int) {
        // Type 2 never reaches the tip lookup below; it opens the Alipay authorisation popup in
        // modify mode and returns.
        if (type == 2) {
            //type=2支付宝去更换支付宝进行授权
            showAlipayAuthModify(true)
            return
        }
        // Unknown types get an empty tip string.
        val tipInfo = when (type) {
            1 -> wxBindStr
            2 -> alipayBindStr
            3 -> realNameChangeStr
            else -> ""
        }
        XPopup.Builder(mView.context).dismissOnTouchOutside(false)
                .asCustom(ChangeBindPop(mView.context, type, tipInfo, {
                    when (type) {
                        1 -> {
                            mView.onBindFinished()
                        }
                        2 -> {
                            showAlipayAuthModify(true)
                        }
                        3 -> {
                            val intent = Intent(mView.context, RealPersonAuthenticationActivity::class.java)
                            intent.putExtra("RealNameType", 2)
                            intent.putExtra("IsRealNameChange", true)
                            intent.putExtra("RealNameChangeBindStr", realNameChangeStr)
                            mView.context.startActivity(intent)
                        }
                    }
                })).show()
    }

    /**
     * 修改昵称
     */
    fun showModifyNickNamePop(currentNickName: String, callback: (String) -> Unit) {
        // The popup is cast and kept in a field so a later type 2 upload can call dismiss() on it.
        modifyNickNamePop = XPopup.Builder(mView?.context).dismissOnTouchOutside(false)
                .asCustom(ModifyNickNamePop(mView!!.context, currentNickName, { nickName ->
                    callback(nickName)
                })) as ModifyNickNamePop
        modifyNickNamePop.show()
    }

    /**
     * 保存绑定信息 post
     * @param param String
     * @param type Int
     */
    fun uploadUserInfo(param: String, type: Int) {
        // Types 1 and 2 use HttpClient's form post to uploadUserInfo2. Every other type is sent as
        // a multipart OkGo post to uploadUserInfo, with the value in a field named param and the
        // request tagged with this presenter.
        if (type == 1 || type == 2) {
            HttpClient.getInstance().apply {
                 postForm(mView.context, "/user/uploadUserInfo2", param, object : ApiCallback(mView.context) {

                     // The body is parsed as BaseModel here rather than in onData. Only code 1
                     // shows the message and re-enables binding; for type 2 it also closes the
                     // nickname popup.
                     override fun onBody(bodyStr: String) {
                         val model = JSON.parseObject(bodyStr, BaseModel::class.java)
                         if (model.code == 1) {
                             mView!!.showBindMessage(model.msg)
                             mView!!.setBindEnabled(true)
                             if (type == 2) {
                                 modifyNickNamePop.dismiss()
                             }
                         }
                     }

                     override fun onData(data: String?) {
                     }

                     override fun onFailure(code: Int, msg: String?) {
                         // Codes other than 1 show msg, or an empty string if it is null.
                         if (code != 1) {
                             mView!!.showBindMessage(msg ?: "")
                         }
                     }
                 })
            }
        } else {
            val request = OkGo.post<String>(HttpClient.getInstance().baseUrl() + "/user/uploadUserInfo")
                    .tag(this)
                    .isMultipart(true)
                    .params("param", param)

            request.execute(object : ApiCallback(mView!!.context) {

                // Unlike the branch above, the server message is shown whatever the code; binding
                // is re-enabled only on code 1.
                override fun onBody(bodyStr: String) {
                    val model = JSON.parseObject(bodyStr, BaseModel::class.java)
                    mView!!.showBindMessage(model.msg)
                    if (model.code == 1) {
                        mView!!.setBindEnabled(true)
                    }
                }

                // Network or HTTP errors are logged and the response message is shown; the base
                // onError is not called.
                override fun onError(response: Response<String>) {
                    Log.i("TAG", "onError:  $response")
                    mView!!.showBindMessage(response.message())
                }

                override fun onData(data: String) {
                }

            })
        }
    }

    /**
     * 将昵称或者相册图片 保存上传
     * @param imgKeyValue String
     * @param nicNameValue String
     * @param type Int
     */
    fun submitUserInfo(type: Int, imgKeyValue: String = "", nicNameValue: String = "") {
        // imgKeyValue and nicNameValue default to empty strings. The string RequestParams builds
        // from them and type is handed to uploadUserInfo, which picks the request path by type.
        val param = RequestParams.userInfoParams(imgKeyValue, nicNameValue, type)
        uploadUserInfo(param, type)

    }

}
