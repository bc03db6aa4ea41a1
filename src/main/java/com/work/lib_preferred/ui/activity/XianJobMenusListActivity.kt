/*
 * Lists jobs that match a search key, reached through a router path and filled from a paged job
 * API. handleIntent stores the SearchKey and CityId extras. initView wires the back button and
 * title and makes the first request. refresh and loadMore each repeat the same fetchJobs request
 * for the current page index. fetchJobs builds a parameter map, serialises it to JSON, signs it
 * for the getJobs endpoint and hands the parsed job list to setData. Tapping a row or its sign-up
 * button opens the post detail screen for that job's id.
 */
package com.work.lib_preferred.ui.activity

import app.job.adapter.JobPageAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import api.ApiService
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calleno.base.been.ResponseBeen
import com.calleno.base.ui.activity.BaseListVBActivity
import com.work.lib_preferred.been.JobListBeen
import com.work.lib_preferred.been.JobPageDataBeen
import com.work.lib_preferred.databinding.ActivityJobMenusBinding
import ext.setClick
import http.ApiClient
import http.request
import navigation.startActivityWithExtras
import net.BaseApiCallback
import app.res4.ResourceIds
import app.sign.SignUtils
import storage.SpHelper
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

@Route(path = "/JobTask/JobMenusListActivity")
class XianJobMenusListActivity : BaseListVBActivity<ActivityJobMenusBinding, JobPageDataBeen, BaseViewHolder>() {
    /**
     * Filled from the SearchKey extra; it is sent as the query key and shown as the title.
     */
    private var searchKey = ""
    /**
     * Filled from the CityId extra; when it is empty, fetchJobs falls back to the saved city.
     */
    private var cityId = ""

    private var backView: ImageView? = null
    private var titleView: TextView? = null

    override fun createAdapter(): BaseQuickAdapter<JobPageDataBeen, BaseViewHolder> {
        return JobPageAdapter()
    }

    override fun onCreateDelegate(savedInstanceState: Bundle?) {
    }

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun handleIntent(intent: Intent) {
        intent.apply {
            if (hasExtra("SearchKey")) {
                searchKey = getStringExtra("SearchKey") ?: ""
            }
            if (hasExtra("CityId")) {
                cityId = getStringExtra("CityId") ?: ""
            }
        }
    }

    override fun initView() {
        super.initView()

        // Both views are looked up by shared resource ids and may be null; the safe calls below
        // then skip them.
        backView = findViewById(ResourceIds.iv_back)
        titleView = findViewById(ResourceIds.tv_title)

        backView?.apply { setClick { finish() } }
        // Shows whatever handleIntent stored; if the extras have not been read yet, the title
        // stays empty.
        titleView?.apply { text = searchKey }
        //加载数据
        fetchJobs(this, cityId)
        adapter?.apply {
            // The sign-up button is registered as a child view so its clicks reach the child
            // listener. Both listeners open the same detail screen with the row's id.
            this.addChildClickViewIds(ResourceIds.butSignUp)
            this.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    (adapter.data as MutableList<JobPageDataBeen>)[position].apply {
                        startActivityWithExtras(
                            XianPostDetailActivity::class.java, "JobId" to id
                        )
                    }
                }
            })
            this.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    (adapter.data as MutableList<JobPageDataBeen>)[position].apply {
                        startActivityWithExtras(
                            XianPostDetailActivity::class.java, "JobId" to id
                        )
                    }
                }
            })
        }

    }

    /**
     * Sends the same request as refresh; only the page number taken from getPageIndex can differ.
     */
    override fun loadMore() {

        fetchJobs(this, cityId)
    }

    override fun refresh() {

        fetchJobs(this, cityId)
    }

    fun fetchJobs(context: Context, cityId: String) {
        val params: MutableMap<String, Any> = HashMap()
        // type 1 and a page size of 200 are sent as fixed values with every request.
        params["type"] = 1
        params["key"] = searchKey
        params["pageSize"] = 200
        // The page number comes from the base list class, so refresh and loadMore ask for
        // different pages through this one value.
        params["pageNum"] = getPageIndex()
        // The city sent is cityId, else the saved "CitySelect" preference, or an empty string when both are unset.
        val cityCode: String = cityId.ifEmpty { SpHelper.instance.getString("CitySelect", "") ?: "" }
        params["cityId"] = cityCode
        val serviceApi = ApiClient.getInstance(context).create(ApiService::class.java)
        // The body is this JSON string, while the signature is built over a second serialisation
        // of the same map together with the path /goodSelect/getJobs.
        val json: String = JSON.toJSONString(params)
        val doRequest =
            serviceApi.getJobs(json, SignUtils.buildSignHeaders(context, JSON.toJSONString(params), "/goodSelect/getJobs"))

        doRequest.request(context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                val jobListResponse =
                    JSON.parseObject(responseBeen.data, JobListBeen::class.java)
                // A response with no page or no list is passed on as an empty list rather than
                // null.
                setData(jobListResponse.page?.list ?: ArrayList())
            }

            // A failed request does not call setData, so the list on screen stays as it was.
            override fun showError(throwable: Throwable, msg: String) {}
        })

    }
}
