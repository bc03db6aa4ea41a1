package loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Subclasses build the load-more view, then redraw it in convert for each status.
 */
abstract class LoadMoreView {
    /**
     * 加载更多视图的布局
     *
     * @return 加载更多的布局
     */
    abstract fun onCreateView(parent: ViewGroup): View?

    /**
     * 当加载更多状态发生变化时，转化成适当的布局
     *
     * @param holder 加载更多的条目
     * @param position 条目的position
     */
    abstract fun convert(holder: BaseViewHolder?, position: Int, status : LoadMoreStatus)

}
