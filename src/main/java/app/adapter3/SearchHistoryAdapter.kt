/*
 * Binds each search-history string, unchanged, into the tv_text view of an item_search_history
 * row.
 */
package app.adapter3

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R

/**
 * 功能描述 搜索历史
 */
class SearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_text).text = item
    }
}
