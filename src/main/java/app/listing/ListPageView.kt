package app.listing

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import r4.f_2

/**
 * Adds adapter binding, load status and item setting on top of LoadingView.
 */
interface ListPageView<D,
        H : BaseViewHolder> : LoadingView {

    val adapter: f_2<D, H>

    fun bindAdapter(adapter: f_2<D, H>)

    fun setLoadStatus(status: Int)

    fun setItems(items: List<D>)
}
