/*
 * A paged list of platform notices shown on a refreshable back-navigation screen. initView sets
 * the title and finds the views, and initData sets up the list, shows the empty view, stores the
 * PlatformMsg flag as false and asks the presenter for the first page. The presenter answers
 * through showNoticePage: page 1 replaces the list and marks notices read, later pages are
 * appended, and an empty result shows the empty state. onLoadMore stops asking once the adapter
 * holds totalCount items.
 */
package com.telsano.xian_job.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackRefreshActivity
import com.telsano.xian_job.model.json.platform_notice.PlatformNoticeDataListBeen
import com.telsano.xian_job.model.json.platform_notice.PlatformNoticePageBeen
import app.mvp.view.PlatformNoticeView
import app.presenter.NoticePresenter
import app.adapter3.PlatformNoticeAdapter

class PlatformNoticeActivity :
    BaseBackRefreshActivity<PlatformNoticeView, NoticePresenter>(),
    PlatformNoticeView {

    private var adapter: PlatformNoticeAdapter? = null

    override fun createPresenter(): NoticePresenter? {
        return NoticePresenter()
    }

    override fun onNoticeFinished() {
        loadingLayout?.showEmpty()
    }

    override fun getLayoutId(): Int {
        // The status bar colour is set here as a side effect, before the layout id is returned.
        setStatusBarColor(R.color.white)
        return R.layout.activity_platform_notice
    }

    override fun initData() {
        super.initData()
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = PlatformNoticeAdapter()
        recyclerView?.adapter = adapter

        showEmptyView("暂无平台通知")
        SPUtils.getInstance().put("PlatformMsg",false)

        onRefresh()
    }

    override fun initView() {
        super.initView()
        setTitleText("平台通知")
        findViews()
    }

    override fun showNoticePage(dataBeen: PlatformNoticePageBeen) {
        // A null total is treated as 0, which leads to the empty state.
        totalCount = dataBeen.getTotal() ?: 0
        if (totalCount > 0) {
            val dataLs: MutableList<PlatformNoticeDataListBeen> = (dataBeen.getList()
                ?: mutableListOf()) as MutableList<PlatformNoticeDataListBeen>
            if (dataLs.size > 0) {
                if (pageNumber == 1) {
                    // Notices are marked read only when the first page loads, not on later pages.
                    presenter?.readNotice()
                    adapter?.setNewData(dataLs)
                } else {
                    adapter?.addData(dataLs)
                }
                loadingLayout?.showContent()
            } else {
                onNoticeFinished()
            }
        } else {
            onNoticeFinished()
        }
    }

    override fun onLoadMore() {
        val newAdapter = adapter ?: return
        if (pageNumber <= 0) {
            return
        }
        // With a total of 25 and 20 items loaded, 5 remain and another page is requested. With a
        // total of 20 and 20 loaded, the footer shows that there is no more data.
        if (totalCount - newAdapter.data.size <= 0) {
            footer?.setNoMoreData(true)
            return
        }
        footer?.setNoMoreData(false)
        presenter?.loadNotices(pageNumber, pageSize)
    }

    override fun onRefresh() {
        presenter?.loadNotices(pageNumber, pageSize)
    }

    /**
     * Auto refresh is off because initData already calls onRefresh itself.
     */
    override fun isAutoRefresh(): Boolean {
        return false
    }
}
