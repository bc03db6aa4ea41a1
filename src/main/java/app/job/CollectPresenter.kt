/*
 * Fetches the user's collected jobs with a signed, bodiless request and hands them to a
 * JobListView. A failure puts the view into its empty state. A success parses the response data as
 * an array of job entries.
 */
package app.job

import android.content.Context
import app.permission.BasePresenter
import app.request.RequestHelper
import app.sign.SignUtils
import app.view2.JobListView
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.work.lib_preferred.been.JobPageDataBeen
import net.BaseApiCallback

class CollectPresenter : BasePresenter<JobListView>() {
    fun loadCollectList(context: Context) {
        RequestHelper.request(
            apiService(context).collectList(
                SignUtils.buildSignHeaders(
                    context,
                    "",
                    "/goodSelect/collectList"
                )
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    view()?.onEmpty()
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // fastjson yields null when the data is null or empty. The fallback below then
                    // passes an empty list, so showJobs never receives null.
                    val jobs = JSON.parseArray(responseBeen.data, JobPageDataBeen::class.java)
                    view()?.showJobs(jobs ?: arrayListOf())
                }
            },
        )
    }
}
