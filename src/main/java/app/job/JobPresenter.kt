/*
 * Loads a job's detail and a job list, applies to a job, adds or removes a favourite, and opens
 * two popups, sending results to the JobDetailView. Each request puts its parameters in a map and
 * turns the map into a JSON string with fastjson. SignUtils builds headers from that string and an
 * endpoint path, and the same string and headers go to the apiService call. The callback parses
 * responseBeen.data and calls view(). getJobDetail goes on to getJobs unless refresh is false, and
 * addCollect reloads the detail with refresh set to false.
 */
package app.job

import android.content.Context
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.work.lib_preferred.been.JobListBeen
import com.work.lib_preferred.been.JobPageDataBeen
import com.work.lib_preferred.been.JobPageDetailBeen
import com.work.lib_preferred.ui.pop.JobSignUpXPop
import com.work.lib_preferred.ui.pop.PreferredTipXDialog
import net.BaseApiCallback
import http.request
import http.requestWithLoading
import storage.SpHelper
import app.livedata.LiveDataBus
import com.work.lib_preferred.been.bus.CollectCancelRefreshBus
import org.greenrobot.eventbus.EventBus
import app.sign.SignUtils
import app.view2.JobDetailView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import app.permission.BasePresenter

class JobPresenter : BasePresenter<JobDetailView>() {

    /**
     * The city comes from the "CitySelect" preference and becomes "" when that value is null.
     * refresh defaults to true, so a plain call loads the detail first and then the job list.
     */
    public fun getJobDetail(context: Context, id: Int, refresh: Boolean = true) {
        val params = HashMap<String?, Any?>()
        params["id"] = id
        params["cityId"] = SpHelper.getInstance().getString("CitySelect", "") ?: ""
        val jsonObject = JSON.toJSONString(params)
        // The JSON string used to sign the headers is the same string sent as the body, so any
        // change to params must happen before this line.
        val map = SignUtils.buildSignHeaders(context, jsonObject, "/goodSelect/jobDetail")
        val observable = apiService(context).getJobDetail(jsonObject, map)
        observable.request(context, object : BaseApiCallback() {
            public override fun showError(e: Throwable, msg: String) {
                view()?.onItemClick(msg)
            }

            public override fun onSuccess(responseBeen: ResponseBeen) {
                val pageDetailBeen = JSON.parseObject<JobPageDetailBeen>(
                    responseBeen.data,
                    JobPageDetailBeen::class.java
                )
                view()?.showJobDetail(pageDetailBeen)
                // The list loads only after the detail succeeds, so a failed detail call shows its
                // error and never loads the list.
                if (refresh) {
                    getJobs(context)
                }
            }
        })
    }

    /**
     * Asks for the first page of up to 200 type-1 jobs in the selected city. Errors are ignored,
     * so on failure the view keeps whatever list it already shows.
     */
    public fun getJobs(context: Context) {
        val params = HashMap<String, Any?>()
        params["type"] = 1
        params["pageSize"] = 200
        params["pageNum"] = 1
        params["cityId"] = SpHelper.getInstance().getString("CitySelect", "") ?: ""
        val jsonObject = JSON.toJSONString(params)
        val map = SignUtils.buildSignHeaders(context, jsonObject, "/goodSelect/getJobs")
        val observable = apiService(context).getJobs(jsonObject, map)
        observable.request(context, object : BaseApiCallback() {
            public override fun showError(e: Throwable, msg: String) {}

            public override fun onSuccess(responseBeen: ResponseBeen) {
                val been = JSON.parseObject<JobListBeen>(
                    responseBeen.data,
                    JobListBeen::class.java
                )
                // If either page or its list is null, the view gets an empty list instead of null.
                view()?.showJobs(been.page?.list ?: ArrayList<JobPageDataBeen>())
            }
        })
    }

    /**
     * On success the view gets a success message and setLoading(true). On failure it gets the
     * server or error message.
     */
    public fun applyJob(context: Context, id: Int) {
        val params = HashMap<String?, Any?>()
        params["jobId"] = id
        val jsonObject = JSON.toJSONString(params)
        val map = SignUtils.buildSignHeaders(context, jsonObject, "/goodSelect/applyJob")
        val observable = apiService(context).applyJob(jsonObject, map)
        observable.request(context, object : BaseApiCallback() {
            public override fun showError(e: Throwable, msg: String) {
                view()?.onItemClick(msg)
            }

            public override fun onSuccess(responseBeen: ResponseBeen) {
                view()?.onItemClick("报名成功")
                view()?.setLoading(true)
            }
        })
    }

    /**
     * jobId must be an integer string, because onSuccess converts it back with toInt, and toInt
     * throws if it is not one.
     */
    public fun addCollect(context: Context, jobId: String, doType: Int) {
        val params = HashMap<String?, Any?>()
        params["jobId"] = jobId
        params["doType"] = doType
        val jsonObject = JSON.toJSONString(params)
        val map = SignUtils.buildSignHeaders(context, jsonObject, "/goodSelect/addCollect")
        val observable = apiService(context).addCollect(jsonObject, map)
        observable.requestWithLoading(context, object : BaseApiCallback() {
            public override fun showError(e: Throwable, msg: String) {}

            public override fun onSuccess(responseBeen: ResponseBeen) {
                // refresh is false here, so a favourite toggle reloads only the detail and not the
                // 200-item list.
                getJobDetail(context, jobId.toInt(), false)
                // Only a doType of -1 is treated as a cancel, and only a cancel posts
                // CollectCancelRefreshBus (the favourites list reloads on it).
                if (doType == -1) {
                    view()?.onItemClick("取消收藏成功")
                    EventBus.getDefault().post(CollectCancelRefreshBus())
                } else {
                    view()?.onItemClick("收藏成功")
                }
            }
        }, true)
    }

    /**
     * Passes applyJob for this jobId into the popup as its callback. The popup shows the given
     * tags.
     */
    public fun showSignUpPop(context: Context, tag: List<String>, jobId: Int) {
        val pop = XPopup.Builder(context)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(JobSignUpXPop(context, tag, { applyJob(context, jobId) }))
                as JobSignUpXPop
        pop.show()
    }

    /**
     * The listener may be null and is passed to the dialog as it is.
     */
    public fun showTipPop(mContext: Context, msg: String, followOnClickListener: PreferredTipXDialog.FollowOnClickListener?) {
        val emjPopupXPop = XPopup.Builder(mContext)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(PreferredTipXDialog(mContext, msg))
                as PreferredTipXDialog
        emjPopupXPop.setFollowOnClick(followOnClickListener)
        emjPopupXPop.show()
    }

}
