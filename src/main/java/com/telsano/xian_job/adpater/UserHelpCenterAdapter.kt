/*
 * Each group row builds its own HelpCenterChildAdapter for that group's questions. A tap on a
 * question is passed to the listener set through setOnItemViewClickListener, with the group row's
 * position and the question text.
 */
package com.telsano.xian_job.adpater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.HelpCenterChildAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.UserHelpCenterDataBeen

/**
 * Help-center groups, each with its numbered questions; a tapped question reports its group's
 * position and the question text.
 */
class UserHelpCenterAdapter : BaseQuickAdapter<UserHelpCenterDataBeen, BaseViewHolder>(R.layout.item_user_help_center) {

    private var onItemViewClick: ((Int, String) -> Unit)? = null

    fun setOnItemViewClickListener(listener: (Int, String) -> Unit) {
        onItemViewClick = listener
    }

    fun loadData(list: List<UserHelpCenterDataBeen>) {
        // Copied with toMutableList, so later changes to the caller's list do not reach the
        // adapter.
        setNewInstance(list.toMutableList())
    }

    override fun convert(holder: BaseViewHolder, item: UserHelpCenterDataBeen) {
        holder.setText(R.id.tvHelpTitle, item.title ?: "")
        // A new child adapter is made on every bind, so a recycled row never keeps the previous
        // group's questions or click listener.
        val childAdapter = HelpCenterChildAdapter()
        val rvHelpChild = holder.getView<RecyclerView>(R.id.rvHelpChild)
        rvHelpChild.layoutManager = LinearLayoutManager(context)
        rvHelpChild.adapter = childAdapter
        childAdapter.setNewInstance(item.questions?.toMutableList() ?: mutableListOf())
        childAdapter.setOnItemClickListener { _, _, position ->
            onItemViewClick?.invoke(holder.adapterPosition, childAdapter.data[position].question ?: "")
        }
    }
}
