/*
 * Fetches the user's credit rating by posting an empty JSON body to /userCredit/index. The
 * response is parsed into a CreditRatingBeen and handed to CreditRatingView. Failures reach the
 * view only when the server gives a non-empty message.
 */
package app.presenter

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.been.CreditRatingBeen
import app.mvp.view.CreditRatingView
import app.permission.BasePresenter
import app.http.HttpCallback
import app.http.HttpClient

/**
 * 个人信用
 */
class CreditRatingPresenter : BasePresenter<CreditRatingView>() {

    override fun onStart() {}

    override fun onStop() {}


    /**
     * 加载个人信用
     */
    fun loadCreditRating() {

        // Without a view context the request is never sent, so no callback ever runs.
        if (mView?.getContext() == null) {
            return
        }

        HttpClient.getInstance().postJson(mView.getContext(),"/userCredit/index","",object : HttpCallback(mView.getContext()) {
                override fun onData(data:String) {

                    // The check is repeated because the response arrives later, and the view may
                    // have been detached by then.
                    if (mView != null && mView?.getContext()!= null) {
                            val been = JSON.parseObject(data,CreditRatingBeen::class.java)
                        mView?.showCreditRating(been)
                    }
                }

                override fun onResultCode(resultCode: Int, msg: String) {
                    // Both conditions must hold. For example, code 0 with an empty message shows
                    // nothing, while code 0 with text shows that text.
                    if (resultCode != 1) {
                        if (!TextUtils.isEmpty(msg)) {
                            mView?.showCreditError(msg)
                        }
                    }
                }
            })

    }

}
