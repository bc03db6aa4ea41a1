/*
 * Fetches one page of credit-rating detail records and passes the parsed result, or an error
 * message, to the view. Nothing is sent unless a view with a context is attached. The private
 * callback holds the presenter and reads its view again when the reply arrives.
 */
package app.presenter

import android.content.Context
import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.CreditRatingDetailView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.credit_rating_record_detail.RatingRecordDetailBeen

class CreditDetailPresenter  : BasePresenter<CreditRatingDetailView>() {
    fun requestCreditDetail(mContext: Context, pageIndex: Int, type: Int) {
        view ?: return
        if (view.context == null) return
        HttpClient.getInstance().get(mContext, "/userCredit/userCreditDetail", RequestParams.pageParams(pageIndex,type), CreditDetailCallback(mContext , this) )
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    private class CreditDetailCallback(context: Context, private val presenter: CreditDetailPresenter) : HttpCallback(context) {
        override fun onError(code: Int, msg: String?) {
            when (code) {
                // Error code 1 is dropped; any other code shows its message, with null becoming an
                // empty string.
                1 -> {
                }
                else -> presenter.view?.showRatingError(msg ?: "")
            }
        }

        override fun onSuccess(data: String?) {
            val been = JSON.parseObject(data, RatingRecordDetailBeen::class.java)
            presenter.view?.showRatingRecordDetail(been)
        }
    }
}
