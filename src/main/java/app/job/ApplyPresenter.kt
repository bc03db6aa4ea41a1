/*
 * Sends signed job-application requests for an ApplyJobView: one cancels an application and one
 * fetches a page of the user's applications. Each method builds a parameter map and serializes it
 * to JSON. It passes that same string both as the request body and to SignUtils.buildSignHeaders
 * with the endpoint path. It then hands the result to the view through a BaseApiCallback.
 */
package app.job

import android.content.Context
import app.permission.BasePresenter
import app.request.RequestHelper
import app.sign.SignUtils
import app.view2.ApplyJobView
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.work.lib_preferred.been.ApplyJobBeen
import net.BaseApiCallback
import java.util.HashMap

class ApplyPresenter : BasePresenter<ApplyJobView>() {
    /**
     * The map is serialized twice, once for the body and once for the signature, so it must not
     * change between the two calls or the body and signature would no longer match.
     */
    fun cancelApply(context: Context, jobId: Int) {
        val params = HashMap<String, Any>()
        params["jobId"] = jobId
        val api = apiService(context)
        RequestHelper.request(
            api.cancelApply(
                JSON.toJSONString(params),
                SignUtils.buildSignHeaders(
                    context,
                    JSON.toJSONString(params),
                    "/goodSelect/cancelApply"
                )
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    view()?.showError(msg)
                }

                // Success is reported through showError with a fixed message, and then
                // setLoading(true) is called on the view.
                override fun onSuccess(been: ResponseBeen) {
                    view()?.showError("取消成功")
                    view()?.setLoading(true)
                }
            }
        )
    }

    fun loadMyApplies(context: Context, pageNum: Int, status: Int) {
        //岗位状态为 0 时不按状态筛选
        val params = HashMap<String, Any>()
        // Page size is fixed at 20, so callers move through results only by changing pageNum.
        params["pageSize"] = 20
        params["pageNum"] = pageNum
        if (status != 0) {
            params["status"] = status
        }
        val api = apiService(context)
        RequestHelper.request(
            api.getMyApply(
                JSON.toJSONString(params),
                SignUtils.buildSignHeaders(context, JSON.toJSONString(params), "/goodSelect/myApply")
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    view()?.showError(msg)
                }
                override fun onSuccess(been: ResponseBeen) {
                    // The data field is parsed as a JSON array of ApplyJobBeen and passed to
                    // showApplyJobs without further filtering.
                    val data = JSON.parseArray(been.data, ApplyJobBeen::class.java)
                    view()?.showApplyJobs(data)
                }
            }
        )
    }

}
