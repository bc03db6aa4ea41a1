/*
 * Feeds a list of text-only operation rows whose titles come from one of two fixed sets.
 * updateTabs picks the set, rebuilds tabItems from it and hands that list to the adapter. convert
 * then shows each title and hides the icon.
 */
package app.adapter3

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.been.MemberMoreOperationBeen
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * @Description 成员更多操作
 */
class MemberMoreOperationAdapter(layoutResId: Int = R.layout.item_task_manage_more) :
    BaseQuickAdapter<MemberMoreOperationBeen, BaseViewHolder>(layoutResId) {

    var tabTitles =  arrayOf("接单人ID", "任务编号", "任务主ID", "群ID")
    var tabItems: MutableList<MemberMoreOperationBeen> = mutableListOf()

    fun updateTabs(type: Int) {
        // type 1 selects the four ID labels. Any other value selects the three status labels.
        tabTitles = if (type == 1) arrayOf("接单人ID", "任务编号", "任务主ID", "群ID") else arrayOf(
            "全部",
            "待受理",
            "已受理"
        )
        // tabItems is cleared first, so each call replaces the rows instead of adding to them.
        tabItems.clear()
        for (tab in tabTitles) {
            val been = MemberMoreOperationBeen()
            been.title = tab
            tabItems.add(been)
        }
        setList(tabItems)
    }

    override fun convert(helper: BaseViewHolder, item: MemberMoreOperationBeen) {
        helper.getView<TextView>(R.id.tvOperationMore).text = item.title
        // The icon is hidden on every row.
        helper.setGone(R.id.ivIcon, true)
    }
}
