/*
 * Shows a paged list of novice-zone tasks in a pull-to-refresh list and opens a task's detail
 * screen when a row is tapped. initViews wires the refresh and load-more gestures to the
 * presenter's loadNewUserTasks, passing the fragment's shared pageSize, pageIndex and priceIndex.
 * Results come back through showSearchResult, which replaces the rows on page 1 and appends them
 * on later pages. priceIndex is set by readArguments. totalCount, taken from each successful
 * reply, decides whether load-more asks for another page.
 */
package app.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.SearchTaskAdapter
import app.mvp.view.SearchResultView
import app.presenter.NoviceZoneTaskPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prinezo.xianjz.R
import com.prinezo.xianjz.R.id as ViewId
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.model.SearchModel
import ui.base.BasePresenterFragment

class NewUserTaskListFragment : BasePresenterFragment<SearchResultView, NoviceZoneTaskPresenter>(), SearchResultView {
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var footer: ClassicsFooter? = null
    private var adapter: SearchTaskAdapter? = null
    /**
     * Total task count from the last successful reply. It is 0 until then, so load-more sends no
     * request before the first page has arrived.
     */
    private var totalCount = 0
    private val pageSize = 100
    /**
     * 1-based page number. onRefresh resets it, onLoadMore advances it before checking, and a
     * failed reply for a later page steps it back.
     */
    private var pageIndex = 1
    /**
     * Price filter sent with every load. It stays 1 unless the arguments carry PriceIndex.
     */
    private  var priceIndex = 1
    override fun getLayoutId(): Int {
        return R.layout.fragment_all_task
    }

    override fun createPresenter(): NoviceZoneTaskPresenter {
        return NoviceZoneTaskPresenter()
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun initViews(view: View) {
        super.initViews(view)
        setEmptyText("无任务列表")
        refreshLayout = view.findViewById<SmartRefreshLayout>(ViewId.sfl)
        recyclerView = view.findViewById<RecyclerView>(ViewId.rv)
        recyclerView?.setLayoutManager(
            LinearLayoutManager(
                getActivity()
            )
        )
        adapter = SearchTaskAdapter()
        recyclerView?.adapter = adapter

        footer = view.findViewById<ClassicsFooter>(ViewId.footer)
        footer?.setNoMoreData(true)

        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh always starts again from the first page, so showSearchResult replaces
                // the list instead of appending to it.
                pageIndex = 1
                getPresenter()?.loadNewUserTasks(pageSize, pageIndex, priceIndex)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                val searchTaskAdapter = adapter
                if (pageIndex > 0 && searchTaskAdapter != null) {
                    // Example: with totalCount 250 and 200 rows loaded, 50 remain, so the next
                    // page is requested. With 250 rows loaded the difference is 0 and no request
                    // is sent.
                    if (totalCount - searchTaskAdapter.data.size <= 0) {

                    } else {
                        getPresenter()?.loadNewUserTasks(pageSize, pageIndex, priceIndex)
                    }
                }

                // The load-more animation closes after 200 ms whether or not a request was sent.
                // Any new rows arrive later through showSearchResult.
                this@NewUserTaskListFragment.refreshLayout?.finishLoadMore(200)
            }
        })

        // Taps on a position beyond the adapter's data are ignored before the cast below.
        adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, i: Int ->
            if (i > adapter.data.size - 1) return@setOnItemClickListener

            // The cast holds because showSearchResult fills this adapter only with ListBean rows.
            // The task id is passed as a string under the TaskId key.
            val bean = adapter.data.get(i) as SearchModel.DataBean.PageBean.ListBean
            startActivity(Intent(requireContext(), TaskDetailActivity::class.java).apply {
                putExtra("TaskId", bean.getTaskId().toString())
            })
        }
    }

    override fun readArguments(arguments: Bundle) {
        // Keeps the default of 1 when the key is absent.
        if (arguments.containsKey("PriceIndex")) priceIndex = arguments.getInt("PriceIndex")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun loadTasks() {
        // The first load uses the current pageIndex, which is 1 unless a load-more has already
        // advanced it.
        getPresenter()?.loadNewUserTasks(pageSize, pageIndex, priceIndex)

    }

    override fun showSearchResult(been: SearchModel) {
        // The refresh animation is closed on every reply, including failures.
        refreshLayout?.finishRefresh(200)
        // Only code 1 counts as success; any other code shows the empty state on page 1, and on a
        // later page keeps the loaded rows and steps pageIndex back.
        if (been.getCode() == 1) {
            totalCount = been.getData().getPage().getTotal()
            if (totalCount <= 0) {
                showEmpty()
            } else {
                showContent()
                val list: MutableList<SearchModel.DataBean.PageBean.ListBean> =
                    been.getData().getPage().getList()
                // Page 1 replaces the rows, so a pull-to-refresh drops stale entries. Later pages
                // add to the end.
                if (pageIndex == 1) {
                    adapter!!.setNewInstance(
                        list
                    )
                } else {
                    adapter!!.addData(list)
                }
            }
        } else {
            if (pageIndex > 1) {
                pageIndex--
            } else {
                showEmpty()
            }
        }
    }
}
