/*
 * Turns the lazy binding fragment into a paged list screen by forwarding list calls to a
 * PagedListView built on the fragment's root view. initView, which the lazy base calls from
 * onViewCreated, creates that view and binds the adapter from createAdapter. It also registers
 * refresh and load-more callbacks that update a page counter before calling onRefresh or
 * onLoadMore. Before initView the delegate is null and the forwarding methods do nothing, except
 * getAdapter, which throws.
 */
package ui.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.listing.ListPageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ezy.ui.layout.LoadingLayout
import widget.refresh.PagedListView

abstract class BaseListFragment<T:ViewBinding, D, H : BaseViewHolder> : BaseLazyFragment<T>() , ListPageView<D, H> {
    private var refreshView: ListPageView<D, H>? = null
    private var refreshRoot: View? = null
    /**
     * Page number shown to subclasses: refresh resets it to 1, and each load-more adds one before
     * the subclass callback runs.
     */
    private var page = 1

    /**
     * Throws when called before initView has built the list view, because the delegate is still
     * null.
     */
    override fun getAdapter(): BaseQuickAdapter<D, H> {
        return refreshView?.getAdapter()!!
    }

    override fun setRefreshEnabled(enable: Boolean) {
        refreshView?.setRefreshEnabled(enable)
    }

    override fun setLoadMoreEnabled(enable: Boolean) {
        refreshView?.setLoadMoreEnabled(enable)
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
        // Example: after two load-mores, getPage() is 3; a pull to refresh sets it back to 1
        // before onRefresh reads it.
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


    override fun onRestoreState(bundle: Bundle?) {
    }

    override fun setLoadStatus(status: Int) {
        refreshView?.setLoadStatus(status)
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


    fun ensureRefreshView(view: View?): ListPageView<D, H> {
        // Built once per fragment view. Later calls with the same or a null view return the same instance.
        if (refreshView == null || (view != null && view !== refreshRoot)) {
            // A new root view replaces the delegate so it wraps the current layout, not a
            // destroyed one; a null view is accepted only after a delegate exists.
            refreshView = PagedListView(view!!, requireActivity())
            refreshRoot = view
        }
        return refreshView!!
    }

    /**
     * The cast throws if this is called before initView, while the delegate is still null.
     */
    fun getLoadingLayout(): LoadingLayout? {
        return (refreshView as PagedListView<D,H>).loadingLayout
    }

    override fun finishLoadMore(){
        refreshView?.finishLoadMore()
    }

    override fun setItems(items: List<D>?){
        refreshView?.setItems(items)
    }

}
