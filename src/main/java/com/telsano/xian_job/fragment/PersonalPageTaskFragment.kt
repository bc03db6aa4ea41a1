/*
 * Shows a tab's task list and opens task details on tap. The owner pushes rows through setTasks,
 * which replaces them, or addTasks, which appends. Until initView has built the adapter, these
 * rows are buffered in pendingTasks and replayed once. showTaskList only switches the loading
 * layout between its empty and content states. Neither setTasks nor addTasks calls it.
 */
package com.telsano.xian_job.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.TaskListAdapter
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.databinding.FragmentPersonalHomePageTaskBinding
import com.telsano.xian_job.model.json.task_list.TaskListBeen
import ui.base.BaseLazyFragment

class PersonalPageTaskFragment : BaseLazyFragment<FragmentPersonalHomePageTaskBinding>() {

    /**
     * Null until initView runs; setTasks and addTasks use that null to decide whether to buffer.
     */
    private var taskAdapter: TaskListAdapter? = null
    // The page's first reply can come before the pager has created this tab's view; its rows wait here.
    private var pendingTasks: List<TaskListBeen>? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPersonalHomePageTaskBinding {
        return FragmentPersonalHomePageTaskBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        binding?.apply {
            loadListData.setEmpty(R.layout.include_empty_layout)
            loadListData.setOnEmptyInflateListener {
                val imgAndText1: TextView = it.findViewById(R.id.textTip)
                imgAndText1.text = "暂无上架任务"
            }
            rvPublishTask.layoutManager =
                object : LinearLayoutManager(requireContext()) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            taskAdapter = TaskListAdapter()
            rvPublishTask.adapter = taskAdapter
            // Replays buffered rows: setTasks([a,b]) then addTasks([c]) before the view exists
            // leaves [a,b,c], shown as content in three rows.
            pendingTasks?.let { showTaskList(it); taskAdapter?.addData(it) }
            // Cleared so the same rows are not added again.
            pendingTasks = null
            rvPublishTask.isNestedScrollingEnabled = false
            rvPublishTask.isFocusable = false
            taskAdapter?.setOnItemClickListener { adapter, view, position ->
                //列表的点击
                val been = adapter.data[position] as TaskListBeen
                val intent = Intent(requireContext(), TaskDetailActivity::class.java)
                // The id travels as a string under the key TaskId.
                intent.putExtra("TaskId", "${been.id}")
                startActivity(intent)
            }
        }
    }

    fun getTaskCount(): Int {
        // Returns 0 before initView even when rows are buffered.
        return taskAdapter?.data?.size ?: 0
    }

    fun showTaskList(list: List<TaskListBeen>) {
        //显示或隐藏列表状态
        if (list.isEmpty()) {
            binding?.loadListData?.showEmpty()
        } else {
            binding?.loadListData?.showContent()
        }
    }

    fun addTasks(list: List<TaskListBeen>) {
        // Without an adapter, rows append to the buffer; with one, addData appends them straight
        // to the adapter.
        if (taskAdapter == null) pendingTasks = (pendingTasks ?: emptyList()) + list
        taskAdapter?.addData(list)
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
    }

    fun setTasks(list: List<TaskListBeen>) {
        // Replaces any buffer; with an adapter, setNewInstance swaps in a mutable copy of the
        // list.
        if (taskAdapter == null) pendingTasks = list
        taskAdapter?.setNewInstance(list.toMutableList())
    }
}
