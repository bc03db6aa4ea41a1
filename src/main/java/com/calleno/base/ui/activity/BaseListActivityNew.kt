/*
 * List page base that forwards ListPageView calls to a PagedListView created lazily for this
 * activity. initViews creates it, binds the subclass's adapter, and routes refresh and load-more
 * to onRefresh and onLoadMore. Most methods go through delegate, which builds the view when
 * needed. setLoadStatus and getAdapter read the field directly instead.
 */
package com.calleno.base.ui.activity

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calleno.base.ui.BaseActivity
import app.listing.ListPageView
import widget.refresh.PagedListView
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseListActivityNew<D : Any?, H : BaseViewHolder> : BaseActivity(), ListPageView<D, H> {

    override fun initViews() {
        // creates the list delegate before binding
        delegate
        bindAdapter(createAdapter())
        // Wraps onRefresh and onLoadMore in lambdas, so the subclass overrides run whenever the
        // delegate invokes them.
        setCallbacks({ onRefresh() }, { onLoadMore() })
    }

    //==============================================================================================
    // Lifecycle
    //-----------------------------------------------------------------------------------------------

    abstract fun onLoadMore()

    abstract fun onRefresh()


    override fun onPreInit(savedInstance: Bundle?) {

    }


    protected abstract fun createAdapter(): BaseQuickAdapter<D, H>

    override fun setLoadStatus(status: Int) {
        // Does nothing before the delegate exists.
        _listPageView?.setLoadStatus(status)
    }

    override fun setRefreshEnabled(enabled: Boolean) = delegate.setRefreshEnabled(enabled)

    override fun setLoadMoreEnabled(enabled: Boolean) = delegate.setLoadMoreEnabled(enabled)

    /**
     * Throws if the delegate has not been created or returns no adapter.
     */
    override fun getAdapter(): BaseQuickAdapter<D, H> = _listPageView?.getAdapter()!!

    override fun setCallbacks(refreshDate: () -> Unit, loadMoreData: () -> Unit) {
        delegate.setCallbacks(refreshDate, loadMoreData)
    }

    override fun finishRefresh() = delegate.finishRefresh()

    override fun bindAdapter(adapter: BaseQuickAdapter<D, H>) = delegate.bindAdapter(adapter)

    override fun setItems(items: List<D>?) = delegate.setItems(items)

    override fun showEmptyState(state: Int) = delegate.showEmptyState(state)

    //==============================================================================================
    // ListPageView delegate
    //-----------------------------------------------------------------------------------------------

    private var _listPageView: ListPageView<D, H>? = null
        private set

    /**
     * Creates the PagedListView on first access and returns the same one afterwards.
     */
    private val delegate: ListPageView<D, H>
        get() {
            if (_listPageView == null) {
                _listPageView = PagedListView(
                    this@BaseListActivityNew
                )
            }
            return _listPageView!!
        }

}
