/*
 * Fetches job listings for a TagJobView. One request is a keyword search limited to the city
 * stored in preferences, and the other loads the index, whose tags are passed to the view. Both
 * requests are signed through SignUtils. Search failures replace the displayed list with an empty
 * one, while index failures make no view call at all.
 */
package app.job

import android.content.Context
import app.permission.BasePresenter
import app.request.RequestHelper
import app.sign.SignUtils
import app.view2.TagJobView
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.work.lib_preferred.been.IndexNewABeen
import com.work.lib_preferred.been.JobListBeen
import net.BaseApiCallback
import storage.SpHelper
import java.util.HashMap

class JobSearchPresenter : BasePresenter<TagJobView>() {
    /**
     * 寻找岗位
     * @param context Context
     * @param searchText String 搜索的岗位
     */
    fun searchJobs(context: Context, searchText: String) {
        val params = HashMap<String, Any>()
        // The search asks for a single page of up to 200 results with type 1; no further pages are
        // ever requested.
        params["type"] = 1
        params["pageSize"] = 200
        params["pageNum"] = 1
        params["key"] = searchText
        // The city filter comes from the "CitySelect" preference, and when that is missing cityId
        // is sent as an empty string.
        val cityId = SpHelper.getInstance().getString("CitySelect", "") ?: ""
        params["cityId"] = cityId
        val api = apiService(context)
        RequestHelper.request(
            api.getJobs(
                JSON.toJSONString(params),
                SignUtils.buildSignHeaders(context, JSON.toJSONString(params), "/goodSelect/getJobs")
            ),
            context,
            object : BaseApiCallback() {
                // A failed search clears the previous list from the view.
                override fun showError(e: Throwable, msg: String) {
                    view()?.showJobs(arrayListOf())
                }

                override fun onSuccess(been: ResponseBeen) {
                    val data = JSON.parseObject(been.data, JobListBeen::class.java)
                    // A response without page, or with a null list, shows an empty list rather
                    // than leaving the earlier results in place.
                    view()?.showJobs(data.page?.list ?: arrayListOf())
                }
            }
        )
    }

    fun loadIndex(context: Context) {
        val api = apiService(context)
        RequestHelper.request(
            api.jzIndex(SignUtils.buildSignHeaders(mContext = context, signJson = "", url = "/goodSelect/jzIndex")),
            context,
            object : BaseApiCallback() {
                // Index errors are ignored: the view receives no call and no message.
                override fun showError(e: Throwable, msg: String) {
                }

                override fun onSuccess(been: ResponseBeen) {
                    val data: IndexNewABeen = JSON.parseObject<IndexNewABeen>(
                        been.data,
                        IndexNewABeen::class.java
                    )
                    view()?.showTags(data.tags)
                }
            })
    }
}
