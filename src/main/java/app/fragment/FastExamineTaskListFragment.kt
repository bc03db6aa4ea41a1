/*
 * Lists quick-review tasks page by page. initView reads the FastType argument and wires the
 * adapter and the refresh listener. A refresh loads page 1, while load-more advances pageIndex and
 * requests the next page only while the server total exceeds the rows held. showSearchResult
 * replaces the rows on page 1 and appends them on later pages, or shows a time-window tip when
 * fastExamineStatus is not 1. Errors roll pageIndex back, and tapping an item opens
 * TaskDetailActivity with that task's id.
 */
package app.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.model.SearchModel
import app.mvp.view.FastExamineView
import app.presenter.FastExaminePresenter
import app.adapter3.SearchTaskAdapter
import app.helper.ToastHelper
import ui.list.BaseListFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 任务列表
 */
class FastExamineTaskListFragment : BaseListFragment<FastExamineView, FastExaminePresenter>(),
    FastExamineView {


    /**
     * 成员变量
     */
    private var adapter: SearchTaskAdapter? = null
    /**
     * Task category sent with every request; it comes from the "FastType" argument and defaults to
     * 1 when the arguments or the key are missing.
     */
    private var fastType = 1

    private val cachedViews = mutableMapOf<Int, View?>()

    /**
     * Every call triggers a refresh, with no check for rows already loaded, so page 1 is fetched
     * again each time.
     */
    override fun checkLazyLoad() {
        refreshLayout?.autoRefresh()
    }

    override fun createPresenter(): FastExaminePresenter {
        return FastExaminePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_task1
    }

    fun readFastTypeArgument() {
        arguments?.let {
            fastType = it.getInt("FastType", 1)
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        showEmptyWithTip("期待您加入秒审.")

        // Must run before any refresh can fire, since onRefresh reads fastType.
        readFastTypeArgument()

        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = SearchTaskAdapter()
        recyclerView.adapter = adapter

        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                presenter.loadFastExamineTasks(
                    fastType,
                    pageSize,
                    pageIndex
                )
                // The refresh animation is ended here, right after the request is issued, not in
                // showSearchResult.
                this@FastExamineTaskListFragment.refreshLayout.finishRefresh(200)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                if (pageIndex > 0) {
                    if (adapter != null) {
                        // Remaining rows are the server total minus the rows held. For example, a
                        // total of 25 with 20 shown leaves 5, so the incremented page is
                        // requested; 20 of 20 leaves 0, and the footer is set to no more data.
                        // pageIndex has already been incremented even when no request is sent.
                        val last: Int = loadedCount - adapter!!.data.size
                        if (last > 0) {
                            footer.setNoMoreData(false)
                            presenter.loadFastExamineTasks(fastType, pageSize, pageIndex)
                        } else {
                            footer.setNoMoreData(true)
                        }
                    }
                }
                this@FastExamineTaskListFragment.refreshLayout.finishLoadMore(200)
            }
        })

        adapter?.setOnItemClickListener { baseAdapter, view1, position ->
            var bean = baseAdapter.data[position] as SearchModel.DataBean.PageBean.ListBean
            val intent = Intent(context, TaskDetailActivity::class.java)
            // The id is passed as a string built from taskId under the "TaskId" extra.
            intent.putExtra("TaskId", "" + bean!!.taskId)
            startActivity(intent)
        }
    }

    override fun showSearchResult(been: SearchModel.DataBean) {
        var status = been.fastExamineStatus
        // loadedCount holds the total reported by the server, not the count of rows received;
        // onLoadMore compares it with the adapter size.
        loadedCount = been.page.total;
        // Any status other than 1 shows the out-of-hours text in place of the empty tip and adds
        // no rows from this response.
        if (status == 1) {
            if (loadedCount <= 0) {
                adapter?.setNewInstance(mutableListOf())
                showContent()
            } else {
                hideLoading()
                val list = been.page.list
                // Page 1 replaces the rows and later pages append, so a refresh discards every
                // appended page.
                if (pageIndex == 1)
                    adapter!!.setNewInstance(list)
                else
                    adapter!!.addData(list)
            }
        } else {
            showEmptyWithTip("不在秒审时间内，请于早上6点后再试")
            showContent()
        }
    }

    override fun showSearchResultError(msg: String) {
        ToastHelper.showToast(requireContext(), msg)
        // Undoes the increment made in onLoadMore so a retry asks for the same page; pageIndex
        // never drops below 1 here.
        if (pageIndex > 1) pageIndex--
        showContent()
    }

    private fun clearCachedViews() {
        cachedViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

}
