/*
 * Lists the user's violation records page by page, using the refresh and load-more hooks of
 * BaseBackRefreshActivity. Both hooks ask the presenter for the page currently in pageNumber. The
 * presenter answers through showViolationRecord, which stores the total, then either replaces or
 * appends rows or shows the empty layout.
 */
package com.telsano.xian_job.activity.personal

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.ViolationListAdapter
import app.callback.ViolationRecordView
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackRefreshActivity
import com.telsano.xian_job.model.json.violation_record.ViolationDataBeen
import feedback.ViolationPresenter

class ViolationActivity : BaseBackRefreshActivity<ViolationRecordView, ViolationPresenter>(),
    ViolationRecordView {
    private var tipView: TextView? = null
    private var adapter: ViolationListAdapter? = null
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_collection
    }

    override fun initView() {
        super.initView()
        setTitleText("违规")
        findViews()
        tipView = findViewById(R.id.tvViolationTip)
    }

    override fun initData() {
        super.initData()
        tipView?.text = "Tips:违规次数越多或等级越高，情节较为严重的将面临封号处罚"
        tipView?.visibility = View.VISIBLE
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = ViolationListAdapter()
        recyclerView?.adapter = adapter
        // Sets the empty-state text up front, so showEmpty later displays this message.
        showEmptyView("暂无违规记录")
    }

    override fun onRefresh() {
        // Requests the page that pageNumber holds at this moment, with the inherited pageSize.
        presenter.getViolationList(pageSize, pageNumber)
    }

    override fun onLoadMore() {
        // Loads more only while rows are still missing; for example, totalCount 25 with 20 loaded
        // requests again, but with 25 loaded the footer is switched to no more data.
        if (pageNumber > 0 && adapter != null) {
            if (totalCount - adapter!!.data.size > 0) {
                footer?.setNoMoreData(false)
                presenter.getViolationList(pageSize, pageNumber)
            } else {
                footer?.setNoMoreData(true)
            }
        }
    }

    override fun createPresenter(): ViolationPresenter {
        return ViolationPresenter()
    }

    /**
     * A missing page, a total of 0 or less, or an empty list shows the empty layout. A null list
     * with a positive total changes nothing. Page 1 replaces the adapter data, and later pages
     * append to it.
     */
    override fun showViolationRecord(data: ViolationDataBeen) {
        val page = data.page
        if (page != null) {
            val totalCount: Int = page.total ?: 0
            // Stores the total in the inherited field that onLoadMore compares with the loaded row
            // count.
            this@ViolationActivity.totalCount = totalCount
            if (totalCount > 0) {
                val list = page.list
                if (list != null) {
                    if (list.size > 0) {
                        loadingLayout?.showContent()
                        if (pageNumber == 1) {
                            adapter?.setNewInstance(list)
                        } else {
                            adapter?.addData(list)
                        }
                    } else {
                        onViolationEmpty()
                    }
                }
            } else {
                onViolationEmpty()
            }
        } else {
            onViolationEmpty()
        }
    }

    override fun onViolationEmpty() {
        loadingLayout?.showEmpty()
    }

    /**
     * A failure only shows a toast and leaves the loading layout as it was.
     */
    override fun onViolationFailed(msg: String) {
        showToast(msg)
    }

}
