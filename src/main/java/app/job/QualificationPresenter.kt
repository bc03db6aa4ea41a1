/*
 * Fetches a list of qualification names from the config endpoint with a signed, bodiless request
 * and passes them to a StringListView. Errors are forwarded as a message.
 */
package app.job

import android.content.Context
import app.permission.BasePresenter
import app.request.RequestHelper
import app.sign.SignUtils
import app.view2.StringListView
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

class QualificationPresenter : BasePresenter<StringListView>() {
    fun loadQualification(context: Context) {
        RequestHelper.request(
            apiService(context).getZiZhi(
                SignUtils.buildSignHeaders(
                    context,
                    "",
                    "/config/getZiZhi"
                )
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    view()?.onItemClick(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // Null data becomes an empty string before parsing. fastjson returns null for
                    // empty text, and the second fallback then passes an empty list.
                    val name = JSON.parseArray(responseBeen.data ?: "", String::class.java)
                    view()?.showNames(name ?: arrayListOf())
                }
            },
        )
    }

}
