/*
 * Contract for a list screen that supplies and binds a quick adapter, reports the load status and
 * replaces the shown items. It also inherits the refresh and load-more controls from LoadingView.
 */
package app.listing

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

interface ListPageView<D,
        H : BaseViewHolder> : LoadingView {

    fun getAdapter(): BaseQuickAdapter<D, H>
    /**
     * Reads the adapter through getAdapter each time it is accessed.
     */
    val ListPageView<D, H>.adapter: BaseQuickAdapter<D, H> get() = getAdapter()

    fun bindAdapter(adapter: BaseQuickAdapter<D, H>)

    fun setLoadStatus(status: Int)

    fun setItems(items: List<D>?)
}
