/*
 * Gives fragments based on BaseFragment the same paged-list setup as the binding variant. List
 * calls are forwarded to a PagedListView wrapped around the view passed to initView. The refresh
 * and load-more callbacks update a page counter before calling onRefresh or onLoadMore. Enabling
 * or disabling refresh and load-more is not forwarded. Until initView runs, the forwarding methods
 * do nothing, except getAdapter, which throws.
 */
package ui.base

import android.os.Bundle
import android.view.View
import app.listing.ListPageView
import base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import widget.refresh.PagedListView

abstract class BaseListVmFragment<D, H : BaseViewHolder> : BaseFragment(), ListPageView<D, H> {
    private var refreshView: ListPageView<D, H>? = null
    private var refreshRoot: View? = null
    /**
     * Page number shown to subclasses: refresh resets it to 1, and each load-more adds one first.
     */
    private var page = 1

    override fun getAdapter(): BaseQuickAdapter<D, H> {
        // Throws before initView, while the delegate is null.
        return refreshView?.getAdapter()!!
    }

    /**
     * Not passed to the list view, so calls to this and setLoadMoreEnabled have no effect.
     */
    override fun setRefreshEnabled(enable: Boolean) {
    }

    override fun setLoadMoreEnabled(enable: Boolean) {
    }

    override fun setCallbacks(refreshDate: () -> Unit, loadMoreData: () -> Unit) {
        refreshView?.setCallbacks(refreshDate, loadMoreData)
    }

    open fun getPage(): Int {
        return page
    }

    open fun setPage(page: Int) {
        this.page = page
    }

    abstract fun createAdapter(): BaseQuickAdapter<D, H>

    override fun initView(view: View) {
        ensureRefreshView(view)
        bindAdapter(createAdapter())
        // Example: starting at page 1, one load-more makes getPage() return 2 inside onLoadMore,
        // and a refresh returns it to 1.
        setCallbacks({
            setPage(1)
            onRefresh()
        },{
            setPage(getPage()+1)
            onLoadMore()
        })
    }

    abstract fun onRefresh()

    abstract fun onLoadMore()



    override fun restoreState(bundle: Bundle?) {
    }

    override fun setLoadStatus(status: Int) {
        refreshView?.setLoadStatus(status)
    }

    fun ensureRefreshView(view: View?): ListPageView<D, H> {
        // Built once per fragment view. Later calls with the same or a null view return the same instance.
        if (refreshView == null || (view != null && view !== refreshRoot)) {
            // Rebuilt only for a different root view; a null view works only once a delegate
            // exists.
            refreshView = PagedListView(view!!, requireActivity())
            refreshRoot = view
        }
        return refreshView!!
    }
    
    override fun finishRefresh() {
        refreshView?.finishRefresh()
    }
    
    override fun bindAdapter(adapter: BaseQuickAdapter<D, H>) {
        refreshView?.bindAdapter(adapter)
    }


    override fun showEmptyState(type: Int) {
        refreshView?.showEmptyState(type)
    }

    override fun finishLoadMore() {
        refreshView?.finishLoadMore()
    }

    override fun setItems(items: List<D>?) {
       refreshView?.setItems(items)
    }
}
