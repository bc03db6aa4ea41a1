/*
 * Shows a paged list of evaluations for the type given in the EvaluateType argument, and opens the
 * matching task when a row is tapped. Pull-to-refresh and lazy loading both go through
 * loadFirstPage, and load-more requests the next page. EvaluatePresenter returns each page to
 * showEvaluate. The shared pageIndex decides whether that page replaces the list (1) or is
 * appended to it. loadedCount holds the server total, and load-more compares it with the rows
 * already shown to decide whether another request is needed.
 */
package app.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.EvaluateListAdapter
import app.callback.EvaluateView
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.model.json.evaluate.EvaluateDataJsonModel
import com.telsano.xian_job.model.json.evaluate.EvaluateListJsonModel
import feedback.EvaluatePresenter
import ui.list.BaseListFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout

class EvaluateListFragment : BaseListFragment<EvaluateView, EvaluatePresenter>(), EvaluateView {
    private var adapter: EvaluateListAdapter? = null
    private var evaluateType = ""
    
    override fun createPresenter(): EvaluatePresenter {
        return EvaluatePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_task1
    }

    override fun onLazyLoad() {
        // A lazy-load call that comes before refreshLayout exists does nothing.
        if (refreshLayout != null)
            loadFirstPage()
    }

    /**
     * 加载首屏
     */
    private fun loadFirstPage() {
        // Resetting to 1 makes showEvaluate replace the adapter data instead of appending to it.
        pageIndex = 1
        presenter.loadEvaluateList(evaluateType, 1, pageSize)
        // Closes the refresh indicator after 200 ms without waiting for the request to return.
        refreshLayout.finishRefresh(200)
    }

    override fun initView(view: View) {
        super.initView(view)
        // When the key is absent, evaluateType stays empty and is still sent to the presenter.
        if (arguments != null && arguments!!.containsKey("EvaluateType")) {
            evaluateType = arguments!!.getString("EvaluateType") ?: ""
        }

        showEmptyView("暂无评价")
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = EvaluateListAdapter()
        recyclerView.adapter = adapter
        //下拉刷新与上拉加载更多
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadFirstPage()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex += 1
                val count = adapter
                if (pageIndex > 0 && count != null) {
                    // For example, a total of 25 with 20 rows shown leaves 5, so the next page is
                    // requested. With 25 rows shown, 0 remains and the footer is marked as having
                    // no more data.
                    val surplusCount = loadedCount - count.data.size  //剩余数量
                    if (surplusCount > 0) {
                        footer.setNoMoreData(false)
                        presenter.loadEvaluateList(evaluateType, pageIndex, pageSize)
                    } else {
                        footer.setNoMoreData(true)
                    }
                }
                this@EvaluateListFragment.refreshLayout.finishLoadMore(200)
            }
        })
        adapter?.setOnItemClickListener { adapter, _, position ->
            if (adapter.data != null) {
                val evaluateBean: EvaluateListJsonModel = adapter.data[position] as EvaluateListJsonModel
                val intent = Intent(context, TaskDetailActivity::class.java)
                intent.putExtra("TaskId", evaluateBean.taskId)
                requireContext().startActivity(intent)
            }
        }
    }

    override fun showEvaluate(listBeen: EvaluateDataJsonModel) {
        hideLoading()
        // A missing page or total counts as 0, which sends the result down the empty branch.
        loadedCount = listBeen.page?.total ?: 0
        if (loadedCount > 0) {
            val evaluateList = listBeen.page?.list
            if (evaluateList != null) {
                // The first page replaces the rows, and any later page is appended to them.
                if (pageIndex == 1) adapter?.setNewData(evaluateList)
                else adapter?.addData(evaluateList)
            }
        }else{
            onEvaluateEmpty()
        }
    }

    override fun onEvaluateEmpty() {
        showContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
