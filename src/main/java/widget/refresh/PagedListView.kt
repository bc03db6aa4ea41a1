/*
 * Adapts a SmartRefreshLayout, a RecyclerView and a LoadingLayout to the ListPageView paging
 * contract. The constructors find the views by the ids refresh, lv and frame_loading, from either
 * an activity or a given view. The refresh and load-more listeners set page before calling the
 * caller's loader. The caller is expected to report totalCount through setLoadStatus before
 * passing results to setItems. setItems uses page, pageSize and totalCount to decide between
 * replacing and appending, and whether more pages remain. bindAdapter must run before setItems or
 * getAdapter.
 */
package widget.refresh

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.listing.ListPageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.calleno.base.util.RefreshLinearLayoutManager
import com.calleno.base.widget.LoadingRefreshHeader
import common.R
import ezy.ui.layout.LoadingLayout
import com.chad.library.adapter.base.BaseQuickAdapter

class PagedListView<D, H : BaseViewHolder> : ListPageView<D, H> {

    var refreshLayout: SmartRefreshLayout? = null

    var recyclerView: RecyclerView? = null

    private var adapter: BaseQuickAdapter<D, H>? = null

    var loadingLayout: LoadingLayout? = null

    var footer: ClassicsFooter? = null

    // region 分页控制参数
    var isRefreshing = false
    /**
     * Stays 0 until setLoadStatus is called, so setItems treats the list as having no further
     * pages.
     */
    var totalCount = 0
    /**
     * The page number is 1-based; page 1 means a fresh list.
     */
    var page = 1
    var pageSize = 20
    // endregion

    constructor(activity: Activity) {
        bindViewsFromActivity(activity)
    }

    constructor(view: View,activity: Activity) {
        bindViewsFromView(view,activity)
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        refreshLayout?.setEnableRefresh(enabled)
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        refreshLayout?.setEnableLoadMore(enabled)
    }

    /**
     * The page counter is reset or advanced before the caller's loader runs, so the loader can
     * read the page to request.
     */
    override fun setCallbacks(refreshDate: () -> Unit, loadMoreData: () -> Unit) {
        refreshLayout?.setOnRefreshListener {
            isRefreshing = true
            page = 1
            refreshDate.invoke()
        }

        refreshLayout?.setOnLoadMoreListener {
            isRefreshing = false
            page++
            loadMoreData.invoke()
        }
    }

    override fun bindAdapter(adapter: BaseQuickAdapter<D, H>) {
        this.adapter = adapter

        recyclerView?.setAdapter(adapter)
    }

    override fun getAdapter(): BaseQuickAdapter<D, H> {
        return adapter!!
    }

    override fun setItems(items: List<D>?) {
        // With totalCount 45 and pageSize 20: on page 1, 45 > 20 enables load more. On page 3, 45
        // <= 60, so the load finishes after 300 ms and is marked as having no more data.
        if (totalCount <= page * pageSize) {
            refreshLayout?.finishLoadMore(300, true, true)
        } else {
            setLoadMoreEnabled(true)
        }
        // Page 1 replaces the list and later pages append, so items must be non-null after page 1.
        if (page == 1) {
            adapter!!.setList(items)
        } else {
            adapter!!.addData(items!!)
        }
        // The empty check runs on the adapter's whole data after merging, not on this batch alone.
        val isEmpty = adapter?.data?.size == 0
        if (isEmpty) {
            loadingLayout?.showEmpty()
        } else {
            loadingLayout?.showContent()
        }

        // Both indicators are ended, whichever gesture started the load.
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    override fun finishRefresh() {
        refreshLayout?.autoRefresh()
    }

    override fun finishLoadMore() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    override fun showEmptyState(emptyLayoutId: Int) {
        // 对于LoadingLayout，我们可以根据emptyLayoutId显示不同的内容
        loadingLayout?.setEmpty(emptyLayoutId)
    }

    override fun setLoadStatus(totalCount: Int) {
        this.totalCount = totalCount
    }

    /**
     * All three ids must resolve, or the non-null assertions throw. This also installs the loading
     * header, the classic footer, the linear layout manager, and the default loading and empty
     * layouts.
     */
    fun bindViewsFromActivity(activity: Activity) {
        refreshLayout = activity.findViewById<SmartRefreshLayout>(R.id.refresh)
        refreshLayout!!.setRefreshHeader(LoadingRefreshHeader(activity))
        footer = ClassicsFooter(activity)
        refreshLayout!!.setRefreshFooter(footer!!)
        recyclerView = activity.findViewById<RecyclerView>(R.id.lv)
        val layoutManager = RefreshLinearLayoutManager(activity)
        recyclerView!!.setLayoutManager(layoutManager)
        loadingLayout = activity.findViewById<LoadingLayout>(R.id.frame_loading)
        // 设置加载中布局
        loadingLayout!!.setLoading(R.layout.item_loading)
        // 设置空布局
        loadingLayout!!.setEmpty(R.layout.common_empty_content)
    }

    /**
     * Works like bindViewsFromActivity, but searches inside the given view and uses the activity
     * only as the context for the header, footer and layout manager.
     */
    fun bindViewsFromView(view: View,activity: Activity) {
        refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refresh)

        refreshLayout!!.setRefreshHeader(LoadingRefreshHeader(activity))
        footer = ClassicsFooter(activity)
        refreshLayout!!.setRefreshFooter(footer!!)
        recyclerView = view.findViewById<RecyclerView>(R.id.lv)
        val layoutManager = RefreshLinearLayoutManager(activity)
        recyclerView!!.setLayoutManager(layoutManager)
        loadingLayout = view.findViewById<LoadingLayout>(R.id.frame_loading)
        // 设置加载中布局
        loadingLayout!!.setLoading(R.layout.item_loading)
        // 设置空布局
        loadingLayout!!.setEmpty(R.layout.common_empty_content)
    }
}
