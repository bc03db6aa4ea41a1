/*
 * Shows the give-up feedback left for one task as a paged list and lets the user pull to refresh
 * or scroll to load more. Every request goes through GiveUpPresenter.loadGiveUpSuggestion with the
 * task id and the page field. Results come back through showGiveUpData, which reads the same page
 * field to decide whether to replace the list or append to it. Load-more compares the server's
 * total with the adapter's item count to decide whether to ask again. LoadingLayout shows the
 * empty tip whenever the response has no page, a zero total or an empty list.
 */
package com.telsano.xian_job.activity.task

import app.adapter3.GiveUpReasonAdapter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.json.give_up.GiveUpDataBeen
import ezy.ui.layout.LoadingLayout
import app.presenter.GiveUpPresenter
import app.mvp.view.GiveUpView
import com.scwang.smartrefresh.layout.api.RefreshLayout

class GiveUpReasonActivity : BaseBackActivity<GiveUpView, GiveUpPresenter>(),
    GiveUpView {
    private var refreshLayout: SmartRefreshLayout? = null
    private var loadingLayout: LoadingLayout? = null
    private var recyclerView: RecyclerView? = null
    private var footer: ClassicsFooter? = null
    private var violationTipView: TextView? = null
    private var adapter: GiveUpReasonAdapter? = null

    /**
     * Last total reported by the server; stays 0 until the first response and gates whether
     * load-more sends another request.
     */
    private var total = 0
    /**
     * One-based page number shared by the request and the response handler, so it must be set
     * before each call to loadGiveUpSuggestion.
     */
    private var page = 1
    /**
     * Stays empty when the intent carries no "TaskId" extra, and the empty value is still sent to
     * the presenter.
     */
    private var taskId: String = ""

    override fun initView() {
        super.initView()
        setTitleText("接单反馈")
        refreshLayout = findViewById(R.id.sflTaskManage)
        loadingLayout = findViewById(R.id.frame_loading)
        recyclerView = findViewById(R.id.rv)
        footer = findViewById(R.id.footer)
        violationTipView = findViewById(R.id.tvViolationTip)
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white) //状态栏
        return R.layout.activity_collection
    }

    override fun initData() {
        super.initData()
        if (null != intent && intent.hasExtra("TaskId")) {
            // getStringExtra can return null, so null is turned into an empty string to keep
            // taskId non-null.
            taskId = intent.getStringExtra("TaskId") ?: ""
        }
        violationTipView?.visibility = View.VISIBLE
        violationTipView?.text = "请仔细阅读并分析放弃原因，如属实，及时修改有助于任务快速消化。"

        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        // The empty layout is inflated lazily, and this listener replaces its tip text each time
        // it is inflated.
        loadingLayout?.setOnEmptyInflateListener { layout: View -> showNoIssueTip(layout) }
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = GiveUpReasonAdapter()
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                if (page > 0 && null != adapter) {
                    // With total 25 and 20 items loaded, 5 remain and the next page is requested;
                    // with 25 loaded the footer switches to "no more data" instead.
                    if (total - adapter!!.data.size > 0) {
                        footer?.setNoMoreData(false)
                        presenter.loadGiveUpSuggestion(taskId, page)
                        // The footer is closed after a fixed 200 ms delay, not when the response
                        // arrives.
                        this@GiveUpReasonActivity.refreshLayout?.finishLoadMore(200)
                    } else {
                        footer?.setNoMoreData(true)
                        this@GiveUpReasonActivity.refreshLayout?.finishLoadMore(1000)
                    }
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes showGiveUpData replace the list rather than append to it.
                page = 1
                presenter.loadGiveUpSuggestion(taskId, page)
                this@GiveUpReasonActivity.refreshLayout?.finishRefresh(200)
            }
        })
        presenter.loadGiveUpSuggestion(taskId, page)
    }

    override fun createPresenter(): GiveUpPresenter {
        return GiveUpPresenter()
    }

    override fun showGiveUpData(data: GiveUpDataBeen) {
        // This local shadows the page field; the field is reached as this.page below.
        val page = data.page
        if (page != null) {
            // A null total counts as 0, which leads to the empty view.
            total = page.total ?: 0
            if (total > 0) {
                val list = page.list
                if (list != null && list.size > 0) {
                    loadingLayout?.showContent()
                    // Page 1 (the first load or a refresh) replaces the adapter data; later pages
                    // are appended.
                    if (this.page == 1) {
                        adapter?.setNewInstance(list)
                    } else {
                        adapter?.addData(list)
                    }
                } else {
                    loadingLayout?.showEmpty()
                }
            } else {
                loadingLayout?.showEmpty()
            }

        } else {
            loadingLayout?.showEmpty()
        }
    }

    override fun showGiveUpError(msg: String) {
        showToast(msg)
    }

    companion object {
        /**
         * Called from the empty-inflate listener to set the tip on the freshly inflated empty
         * layout.
         */
        private fun showNoIssueTip(layout: View) {
            val tipView: TextView = layout.findViewById(R.id.textTip)
            tipView.text = "还不错，继续保持哦"
        }
    }

}
