/*
 * Validates a phone number and sends phone-binding and verification-code requests for a
 * CommonResultView. bindPhone and getCode share two checks: the number must be non-empty and must
 * pass AppSettings.isPhoneNumber. A successful bind posts UserInfoRefreshBus(true) on the default
 * EventBus so that other subscribers reload user info, then reports the result to the view.
 * getCode shows the raw reply, and on an HTTP error it passes the status code to setResultCount.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import com.lzy.okgo.model.Response
import com.telsano.xian_job.model.bus.UserInfoRefreshBus
import app.http.ApiCallback
import app.helper.AppSettings
import app.helper.RequestParams
import app.mvp.view.CommonResultView
import app.http.HttpClient
import app.permission.BasePresenter
import org.greenrobot.eventbus.EventBus

class ModifyPhonePresenter : BasePresenter<CommonResultView>(){
    override fun onDetach() {}
    override fun getView(): CommonResultView? {
        return view
    }
    override fun onAttach() {
    }

    /**
     * Only the phone number is checked here; inputCode goes into the request exactly as given,
     * null or empty included.
     */
    fun bindPhone(ctx: Context?, oldPhone: String?, inputCode: String?) {
        val baseView = getView() ?: return
        if (baseView.getContext() == null) {
            return
        }

        // The empty check comes first, so a null or empty number gets its own prompt rather than
        // the format prompt.
        if (TextUtils.isEmpty(oldPhone)){
            baseView.showResultError("请输入手机号码")
            return
        }
        if (!AppSettings.isPhoneNumber(oldPhone)) {
            baseView.showResultError("请输入正确手机号码")
            return
        }

        val postBody = RequestParams.bindPhoneParams(inputCode,oldPhone)
        HttpClient.getInstance()
            .post(
                ctx,
                "/user/bindPhone",
                postBody,
                object : ApiCallback(getView()?.getContext()) {
                    override fun onSuccess(body: String) {
                        getView()?.let {
                            // The event is posted inside let, so when the view has detached, the
                            // user-info refresh is skipped as well.
                            EventBus.getDefault().post(UserInfoRefreshBus(true))

                            // The success text goes through showResultError, the same channel the
                            // validation prompts use, and the view is then enabled.
                            it.showResultError("修改成功")
                            it.setResultEnabled(true)
                        }
                    }

                    override fun onMessage(data: String) {
                    }
                    override fun onFailure(code: Int, msg: String) {
                        // Failure code 1 shows nothing; other codes pass the server message to the
                        // view.
                        if (code != 1) {
                            getView()?.showResultError(msg)
                        }
                    }

                    override fun onData(data: String) {}
                })

    }

    fun getCode(mContext: Context, phone: String) {
        val baseView = view
        if (baseView.getContext() == null) {
            return
        }

        if (TextUtils.isEmpty(phone)){
            baseView.showResultError("请输入手机号码")
            return
        }

        if (!AppSettings.isPhoneNumber(phone)) {
            baseView.showResultError("请输入正确手机号码")
            return
        }

        // The request carries the phone number with a fixed "2" and an empty third argument.
        val postBody = RequestParams.codeParams(phone, "2", "")
        HttpClient.getInstance()
            .get(
                mContext,
                "/user/getCode",
                postBody,
                object : ApiCallback(getView()?.getContext()) {
                    // The whole reply (code, msg): shown only while the view still has a context.
                    override fun onResponse(data: String) {
                        getView()?.let {
                            if (it.getContext() != null) {
                                getView()?.showResultMessage(data)
                            }
                        }
                    }

                    override fun onError(response: Response<String>) {
                        // The base error handling runs first; after it, the HTTP status code from
                        // the OkGo response reaches the view, but only if the view still has a
                        // context.
                        super.onError(response)
                        getView()?.let {
                            if (it.getContext() != null) {
                                getView()?.setResultCount(response.code())
                            }
                        }
                    }
                    override fun onData(data: String) {}
                })
    }
}
