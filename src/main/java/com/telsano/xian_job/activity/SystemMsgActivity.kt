/*
 * Shows the paged list of system notices. initView looks up the views, and initData then sets the
 * loading and empty layouts, the adapter and the refresh and load-more listener before it requests
 * page 1. Pull-to-refresh goes back to page 1. Load-more moves pageNum forward and asks for the
 * next page only while totalCount is greater than the rows already shown. The presenter calls
 * setSysMsgUnread to set totalCount, showSysMsgList to replace or append rows depending on
 * pageNum, and onSysMsgRefreshed to show the empty view.
 */
package com.telsano.xian_job.activity

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.json.sys_msg.SysMsgListBeen
import app.mvp.view.SysMsgView
import app.presenter.SysMsgPresenter
import app.adapter3.SystemMsgAdapter
import ezy.ui.layout.LoadingLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 系统公告
 */
class SystemMsgActivity : BaseBackActivity<SysMsgView, SysMsgPresenter>(), SysMsgView {

    var recyclerView: RecyclerView? = null
    var refreshLayout: SmartRefreshLayout? = null
    var loadingLayout: LoadingLayout? = null
    var footer: ClassicsFooter? = null

    private var adapter: SystemMsgAdapter? = null
    /**
     * This is the total reported through setSysMsgUnread; load-more compares it with the adapter's
     * row count to decide whether another page exists.
     */
    var totalCount = 0

    private var pageSize: Int = 20
    private var pageNum: Int = 1

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_system_msg
    }

    override fun initData() {
        super.initData()
        setTitleText("系统公告")

        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        loadingLayout?.setOnEmptyInflateListener { v ->
            val tvTip: TextView = v.findViewById(R.id.textTip)
            tvTip.text = "暂无系统公告"
        }

        adapter = SystemMsgAdapter()
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter

        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestFirstPage()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1

                if (pageNum > 0 && adapter != null) {
                    // This counts the rows not yet fetched. For example, with totalCount 45 and 40
                    // rows shown it gives 5, so page 3 is requested; with 40 of 40 it gives 0 and
                    // the footer shows no more data.
                    val lastCount = totalCount - adapter!!.data.size

                    if (lastCount > 0) {
                        footer?.setNoMoreData(false)
                        presenter!!.loadSysNotice(pageNum, pageSize, false)

                        this@SystemMsgActivity.refreshLayout?.finishLoadMore(200)
                    } else {
                        footer?.setNoMoreData(true)
                        this@SystemMsgActivity.refreshLayout?.finishLoadMore()
                    }

                }
            }
        })

        requestFirstPage()
    }

    override fun initView() {
        super.initView()
        recyclerView = findViewById(R.id.rv)
        refreshLayout = findViewById(R.id.sflTaskManage)
        loadingLayout = findViewById(R.id.frame_loading)
        footer = findViewById(R.id.footer)
    }

    override fun createPresenter() = SysMsgPresenter()

    override fun setSysMsgUnread(unreadCount: Int) {
        totalCount = unreadCount
    }

    private fun requestFirstPage() {
        // Resetting to 1 makes showSysMsgList replace the list instead of appending to it.
        pageNum = 1

        presenter?.loadSysNotice(pageNum, pageSize, false)

        // Ends the refresh animation after a 200 ms delay, whenever the request itself returns.
        refreshLayout?.finishRefresh(200)
    }

    override fun showSysMsgList(list: MutableList<SysMsgListBeen>) {
        loadingLayout?.showContent()

        // Relies on pageNum still holding the page that was requested: page 1 goes through setNewInstance,
        // later pages through addData.
        if (pageNum == 1) adapter?.setNewInstance(list) else adapter?.addData(list)
    }

    override fun onSysMsgRefreshed() {
        loadingLayout?.showEmpty()
    }

}
