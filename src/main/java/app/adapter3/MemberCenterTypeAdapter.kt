/*
 * Shows membership tip strings, with one bracketed span in each string drawn in red after the
 * brackets are removed. setNonEmptyTips filters the input and replaces the adapter's data. convert
 * then finds the brackets in each string and highlights the span between them.
 */
package app.adapter3

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.utils.ext.highlightText

class MemberCenterTypeAdapter(layoutResId: Int = R.layout.item_member_center_type) : 
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    init {
        val full = mutableListOf(
            "任务发布数量(个)",
            "任务发布服务费(%)",
            "每日刷新次数",
            "任务余额提现手续费(%)",
            "置顶费用(元/小时)"
        )
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val startIndex = item.indexOf("[")
        val endIndex = item.indexOf("]")
        val content = item.replace("[", "").replace("]", "")
        // 去掉括号后，高亮区间的结束位置
        val newEndIndex = startIndex + (endIndex - startIndex - 1)

        val tvMember = helper.getView<TextView>(R.id.tvMemberName)
        // A string with no opening or no closing bracket is shown unhighlighted, with any single
        // bracket it has removed.
        if (startIndex < 0 || endIndex < 0 || newEndIndex < 0) {
            tvMember.text = content
            return
        }
        tvMember.highlightText(content, startIndex, newEndIndex, Color.parseColor("#FF2424"))
    }

    /**
     * 刷新列表前取出非空的提示显示
     */
    fun setNonEmptyTips(listTip: List<String>) {
        // Empty strings are dropped before setList replaces the whole list. An all-empty input
        // leaves the adapter empty.
        val listTipsValue = mutableListOf<String>()
        for (value in listTip) {
            if (!TextUtils.isEmpty(value)) {
                listTipsValue.add(value)
            }
        }
        setList(listTipsValue)
    }
}
