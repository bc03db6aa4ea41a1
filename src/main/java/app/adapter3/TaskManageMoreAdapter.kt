/*
 * Offers a menu of operation titles for task management. updateOperations picks one of several
 * fixed title sets by showWho, wraps each title in a MemberMoreOperationBeen and replaces the
 * adapter data. convert then shows each title with its icon hidden.
 */
package app.adapter3

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.been.MemberMoreOperationBeen

class TaskManageMoreAdapter(layoutResId: Int = R.layout.item_task_manage_more) :
        BaseQuickAdapter<MemberMoreOperationBeen, BaseViewHolder>(layoutResId) {

    /**
     * This default set is shown only through updateOperations. A showWho other than -1, 1 or 2
     * keeps whatever titles were last assigned and rebuilds the rows from them.
     */
    var titles = arrayOf(
        "审核记录", "记录违规",
        "封号", "通过",
        "驳回", "违规记录"
    )

    var operationList = mutableListOf<MemberMoreOperationBeen>()

    /**
     * @param showWho    显示哪一组操作：1、2、-1
     * @param isRevokeRec    是否显示撤销 true 显示 撤销
     */
    fun updateOperations(showWho: Int, isRevokeRec: Boolean) {
        when (showWho) {
        -1-> {
            if (isRevokeRec) {
                titles = arrayOf("审核记录", "撤销")
            } else {
                titles = arrayOf("审核记录")
            }
        }
            1 -> {
                titles = arrayOf(
                    "审核记录", "通过",
                    "驳回", "记录违规",
                    "封号", "违规记录",
                    "历史审核"
                )
            }
            2 -> {
                titles = arrayOf(
                    "审核记录", "记录违规",
                    "封号", "违规记录",
                    "结单", "历史审核"
                )
            }
        }
        // The shared list is cleared and refilled before setList, so repeated calls never
        // accumulate duplicate entries.
        operationList.clear()
        for (value in titles) {
            val been = MemberMoreOperationBeen()
            been.title = value
            operationList.add(been)
        }
        setList(operationList)
    }

    override fun convert(helper: BaseViewHolder, item: MemberMoreOperationBeen) {
        helper.getView<TextView>(R.id.tvOperationMore).text = item.title
        // The icon is hidden on every row, whatever the item.
        helper.setGone(R.id.ivIcon, true)
    }
}
