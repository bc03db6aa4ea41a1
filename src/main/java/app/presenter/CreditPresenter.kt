/*
 * Loads the credit list through fetch with an ApiCallback, parses it into CreditLevelDataBeen and
 * passes it to showCreditLevel; error codes other than 1 show the server message, or an empty
 * string when it is null.
 */
package app.presenter

import app.mvp.view.CreditLevelView
import app.permission.BasePresenter
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.CreditLevelDataBeen
import app.http.ApiCallback

/**
 * 信誉度-p
 */
class CreditPresenter : BasePresenter<CreditLevelView>() {

    fun requestCreditList() {
        HttpClient.getInstance().fetch(presenterView.context, "/userCredit/creditList", "", object : ApiCallback(presenterView.context) {
            override fun onError(code: Int, msg: String?) {
                if (code != 1) {
                    presenterView.showCreditMessage(msg ?: "")
                }
            }

            override fun onSuccess(msg: String?) {
                val mData = JSON.parseObject(msg, CreditLevelDataBeen::class.java)
                presenterView.showCreditLevel(mData)
            }
        })
    }

    override fun onAttach() {}

    override fun onDetach() {}
}
