/*
 * Drives the deposit account screen: it reads the current deposit and the account summary, tops up
 * the deposit and requests a refund. Each method sends to its own endpoint and reports back
 * through an anonymous callback that reaches the presenter's view. Top-up, refund and account
 * query read the raw body in onResponse, while the deposit query uses onSuccess. Every method
 * except the account query returns early when no view or context is attached.
 */
package app.presenter

import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.SingleAccountView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.pelverex.libcommon.been.BaseModel
import com.telsano.xian_job.model.been.UserSingleAccountInfoBeen
import com.telsano.xian_job.model.json.pay_json.GetDepositBeen

class DepositPresenter : BasePresenter<SingleAccountView>() {

    fun requestDepositInfo() {
        view ?: return
        if (view.context == null) {
            return
        }
        HttpClient.getInstance().get(view.context, "/user/getDeposit", "", object : HttpCallback(view.context) {
            override fun onResponse(been: String) {

            }

            override fun onSuccess(data: String) {
                val getDepositBeen = JSON.parseObject(data, GetDepositBeen::class.java)
                view?.showDeposit(getDepositBeen)
            }
        })
    }

    //充值保证金
    fun addDeposit(money: String) {
        view ?: return
        if (view.context == null) {
            return
        }
        HttpClient.getInstance().postForm(view.context, "/user/addDeposit", RequestParams.depositParams(money), object : HttpCallback(view.context) {

            override fun onResponse(been: String) {
                val model: BaseModel = JSON.parseObject(been, BaseModel::class.java)
                // Code 1 in the shared response model sends the fixed success text through
                // showAccountError. Any other code shows the server message, or an empty string
                // when that message is null.
                if (model.code == 1) {
                    view?.showAccountError("充值成功")
                } else {
                    view?.showAccountMessage(model.msg ?: "")
                }
            }

            override fun onSuccess(data: String) {

            }
        })
    }

    //申请退还保证金
    fun withdrawDeposit() {
        view ?: return
        if (view.context == null) {
            return
        }
        HttpClient.getInstance().postForm(view.context, "/user/backDeposit", "", object : HttpCallback(view.context) {

            override fun onResponse(been: String) {
                val model: BaseModel = JSON.parseObject(been, BaseModel::class.java)
                // The same code-1 rule as the top-up applies: the fixed text on 1, otherwise the
                // server message.
                if (model.code == 1) {
                    view?.showAccountError("申请成功")
                } else {
                    view?.showAccountMessage(model.msg ?: "")
                }
            }

            override fun onSuccess(data: String) {

            }
        })
    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    //获取账户详情
    fun requestAccountInfo() {
        HttpClient.getInstance().get(view.context, "/user/getUserSingleAccountInfo", RequestParams.accountParams("2"), object : HttpCallback(view.context) {

            override fun onResponse(been: String) {
                val accountBeen: UserSingleAccountInfoBeen = JSON.parseObject(been, UserSingleAccountInfoBeen::class.java)
                // Only a body whose code is 1 reaches the view, and only while a view is still
                // attached when the reply arrives.
                if (accountBeen.code == 1 && view != null) {
                    view.showAccountInfo(accountBeen)
                }
            }

            override fun onSuccess(data: String) {
            }

        })
    }

}
