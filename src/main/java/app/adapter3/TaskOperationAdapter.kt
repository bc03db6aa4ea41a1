/*
 * Shows a short menu of operation names. Each of the three bind methods clears the shared
 * operations list and refills it from its own fixed name list. It then installs a click listener
 * that reports the clicked position and the name at that position. Calling a different bind
 * replaces both the items and the listener.
 */
package app.adapter3

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.been.OperationPopBeen
import com.chad.library.adapter.base.BaseQuickAdapter

class TaskOperationAdapter : BaseQuickAdapter<OperationPopBeen, BaseViewHolder>(R.layout.item_task_detail_operation) {
    /**
     * Filled by each bind method from its own name list, one bean per name in list order.
     */
    val operations = arrayListOf<OperationPopBeen>()
    val taskOperationNames = arrayListOf("新人须知","接单规则", "免责声明")
    val extensionNames = arrayListOf("注册时间" ,"最新收益")
    val publishNames = arrayListOf("新人须知","发布悬赏须知", "免责声明")

    override fun convert(helper: BaseViewHolder, item: OperationPopBeen) {
        helper.setText(R.id.tvOperationName, item.operationName)
    }

    //绑定推广收益
    fun bindExtensionTypes(typeCallback: (Int, String) -> Unit) {
        operations.clear()
        for (position in 0 until extensionNames.size) {
            val bean = OperationPopBeen()
            bean.operationName = extensionNames[position]
            // operationType is the index into the name list, so it equals the position later
            // reported on click.
            bean.operationType = position
            operations.add(bean)
        }
        setList(operations)
        // The listener reads the name from extensionNames by position. This matches the shown item
        // because items were added in that list's order.
        setOnItemClickListener { _, _, pos ->
            typeCallback.invoke(pos, extensionNames[pos])
        }
        notifyDataSetChanged()
    }

    //绑定发布悬赏
    fun bindPublishTypes(typeCallback: (Int, String) -> Unit) {
        operations.clear()
        for (position in 0 until publishNames.size) {
            val bean = OperationPopBeen()
            bean.operationName = publishNames[position]
            bean.operationType = position
            operations.add(bean)
        }
        setList(operations)
        // The position maps into publishNames, the same list the items were just built from.
        setOnItemClickListener { _, _, pos ->
            typeCallback.invoke(pos, publishNames[pos])
        }
        notifyDataSetChanged()
    }

    //绑定接单任务
    fun bindTaskTypes(typeCallback: (Int, String) -> Unit) {
        operations.clear()
        for (position in 0 until taskOperationNames.size) {
            val bean = OperationPopBeen()
            bean.operationName = taskOperationNames[position]
            bean.operationType = position
            operations.add(bean)
        }
        setOnItemClickListener { _, _, pos ->
            typeCallback.invoke(pos, taskOperationNames[pos])
        }
        setList(operations)
        notifyDataSetChanged()
    }
}
