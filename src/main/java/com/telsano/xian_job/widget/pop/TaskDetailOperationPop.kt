package com.telsano.xian_job.widget.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.TaskOperationAdapter
import com.lxj.xpopup.core.PositionPopupView
import com.prinezo.xianjz.R

/**
 * Menu shown at a view: each row closes the menu and reports its position and title.
 * type tells the caller's screen (1 task detail, 2 apprentice list, 3 task edit); the rows are the
 * rule pages, or the apprentice list's sort orders.
 */
class TaskDetailOperationPop(
    context: Context,
    private val type: Int,
    private val callback: (Int, String) -> Unit
) : PositionPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_task_detail_more_operation

    override fun onCreate() {
        super.onCreate()
        val items = context.resources.getStringArray(R.array.task_operation_menu)
        val rv = findViewById<RecyclerView>(R.id.rvTaskDetailOperation)!!
        rv.layoutManager = LinearLayoutManager(context)
        if (type == 2) {
            rv.adapter = TaskOperationAdapter().apply { bindExtensionTypes { pos, name -> dismiss(); callback(pos, name) } }
            return
        }
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_menu_text, parent, false)
                ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = items[position]
                holder.itemView.setOnClickListener {
                    dismiss()
                    callback(position, items[position])
                }
            }

            override fun getItemCount(): Int = items.size
        }
    }
}
