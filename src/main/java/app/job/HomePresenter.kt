/*
 * Loads the home screen and runs job searches for a JobBannerView. loadHomeData posts an empty
 * JSON object to fetch the city name, city id and banners, then starts loadIndexTags. That call
 * comes right after the banner request is issued, not from its callback, so the two responses do
 * not depend on each other. searchJobs sends the search text together with the saved city
 * selection. Errors from the banner and tag requests are dropped, leaving the view unchanged.
 */
package app.job

import android.content.Context
import app.permission.BasePresenter
import storage.SpHelper
import app.request.RequestHelper
import app.sign.SignUtils
import app.view2.JobBannerView
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.work.lib_preferred.been.BannerAndMenuBee
import com.work.lib_preferred.been.IndexNewABeen
import com.work.lib_preferred.been.JobListBeen
import net.BaseApiCallback

class HomePresenter : BasePresenter<JobBannerView>() {
    fun loadHomeData(context: Context) {
        // The empty map serializes to an empty JSON object, which is used both as the body and as
        // the signing input.
        val map = HashMap<String, Any>()
        RequestHelper.request(
            apiService(context).getBanner(
                JSON.toJSONString(map),
                SignUtils.buildSignHeaders(
                    context,
                    JSON.toJSONString(map),
                    "/goodSelect/getBanner"
                )
            ),
            context,
            object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val been = JSON.parseObject(responseBeen.data, BannerAndMenuBee::class.java)
                    view()?.showInfoPair(been.cityName, been.cityId)
                    view()?.showBanners(been.banners)
                }

                override fun showError(e: Throwable, msg: String) {

                }
            },
        )
        loadIndexTags(context)
    }

    fun searchJobs(context: Context, searchText: String) {
        val map = HashMap<String, Any>()
        map["type"] = 1
        map["pageSize"] = 200
        map["pageNum"] = 1
        map["key"] = searchText
        // The city id is read from the CitySelect preference and falls back to an empty string.
        // The search asks for one page of at most 200 jobs, so results past that page are not
        // fetched.
        map["cityId"] = SpHelper.instance.get("CitySelect", "") ?: ""//选择的城市ID
        RequestHelper.request(
            apiService(context).getJobs(
                JSON.toJSONString(map),
                SignUtils.buildSignHeaders(context, JSON.toJSONString(map), "/goodSelect/getJobs")
            ),
            context,
            object : BaseApiCallback() {
                // A failed search clears the previous results from the screen.
                override fun showError(e: Throwable, msg: String) {
                    view()?.showJobs(arrayListOf())
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val been = JSON.parseObject(responseBeen.data, JobListBeen::class.java)
                    // A response without a page or list shows an empty result instead of null.
                    view()?.showJobs(been.page?.list ?: arrayListOf())
                }
            }
        )
    }

    // 加载分类
    fun loadIndexTags(context: Context) {
        RequestHelper.request(
            apiService(context).jzIndex(
                SignUtils.buildSignHeaders(
                    context,
                    "",
                    "/goodSelect/jzIndex"
                )
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {

                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val been = JSON.parseObject(responseBeen.data, IndexNewABeen::class.java)
                    // Tags go to the view as parsed. A failed tag request shows nothing.
                    view()?.showTags(been.tags)
                }
            },
        )
    }
}
