/*
 * Lists six step operation types, each with a name and an icon. loadOperations builds one entry
 * per name, pairs it with the icon at the same index, uses that index as its operationType and
 * hands the list to the adapter. getOperationAt reads from that same list, so it returns null
 * until loadOperations has run.
 */
package app.adapter3

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.been.OperationPopBeen
import com.chad.library.adapter.base.BaseQuickAdapter

class OperationAdapter : BaseQuickAdapter<OperationPopBeen, BaseViewHolder>(R.layout.item_publish_task_step_operation) {

    val operations = mutableListOf<OperationPopBeen>()

    val operationNames = arrayListOf(
        "打开网址",
        "二维码",
        "复制数据",
        "图文说明",
        "验证图",
        "收集信息"
    )

    /**
     * This list must keep the same length and order as operationNames, because loadOperations
     * looks up an icon by each name's position.
     */
    val operationIcons = arrayListOf(
        R.mipmap.icon_step_type_link,
        R.mipmap.icon_step_type_qcode,
        R.mipmap.icon_step_type_copy,
        R.mipmap.icon_step_type_sample,
        R.mipmap.icon_step_type_verification_img,
        R.mipmap.icon_step_type_verification_text,
    )

    override fun convert(helper: BaseViewHolder, item: OperationPopBeen) {
        helper.setText(R.id.tvOperationName, item.operationName)
        helper.setImageResource(R.id.ivOperationIcon, item.srcId)
    }

    /**
     * Returns null when the list is empty or when position is at or beyond its size.
     */
    fun getOperationAt(position: Int): OperationPopBeen? {
        if (operations.size <= 0) {
            return null
        } else if (operations.size <= position) {
            return null
        }
        return operations[position]
    }


    fun loadOperations() {
        operations.clear()
        operationNames.forEachIndexed { index, s ->
            val been = OperationPopBeen()
            been.operationName = s
            been.srcId = operationIcons[index]
            // operationType is the list index, so 复制数据 gets 2 and 收集信息 gets 5.
            been.operationType = index
            operations.add(been)
        }
        setList(operations)
        notifyDataSetChanged()
    }

}
