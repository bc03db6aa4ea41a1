/*
 * Before showing the popup, the caller sets the mode with setAdapterRefreshData, which also fills
 * the adapter from the matching TaskTimeAdapter loader, and may set the choice state and a
 * listener. onCreate reads modify and currentLabel, so setChoiceState must come before the first
 * show to affect the tip. The click handler reads index when the click happens, so one index picks
 * both the list and the callback.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.TaskTimeAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.been.TaskTimeChoicePopBeen

/**
 * Bottom list of task durations. Index 1 lists receipt times, 2 audit days, anything else
 * minutes; a tap reports the item to the matching listener method and closes the popup.
 */
class BottomTaskTimeChoicePopup(context: Context) : BottomPopupView(context) {

    interface OnTimeChoiceListener {
        fun onTimeChoice(choicePopBeen: TaskTimeChoicePopBeen)
        fun onReceiptTimeChoice(choicePopBeen: TaskTimeChoicePopBeen)
        fun onAuditTimeChoice(choicePopBeen: TaskTimeChoicePopBeen)
    }

    private val adapter = TaskTimeAdapter()
    /**
     * 0 by default, so without setAdapterRefreshData a tap goes to onTimeChoice.
     */
    private var index = 0
    private var modify = false
    private var currentLabel: String? = null
    private var listener: OnTimeChoiceListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_bottom_task_time_choice
    }

    override fun onCreate() {
        super.onCreate()
        // The !! throws at once if the layout lacks the list or the tip view.
        val rv = findViewById<RecyclerView>(R.id.rvTaskTime)!!
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        val tvTip = findViewById<TextView>(R.id.tvTaskTimeTip)!!
        // While a task is being modified the current choice is shown above the list.
        if (modify && !TextUtils.isEmpty(currentLabel)) {
            tvTip.text = "当前：" + currentLabel
        } else {
            tvTip.visibility = View.GONE
        }
        adapter.setOnItemClickListener { _, _, position ->
            val been = adapter.data[position]
            dismiss()
            when (index) {
                1 -> listener?.onReceiptTimeChoice(been)
                2 -> listener?.onAuditTimeChoice(been)
                else -> listener?.onTimeChoice(been)
            }
        }
    }

    fun setAdapterRefreshData(index: Int) {
        this.index = index
        // This can run before or after onCreate, because the adapter exists from construction and
        // is attached to the list only in onCreate.
        when (index) {
            1 -> adapter.loadTimeOptions()
            2 -> adapter.loadDayOptions()
            else -> adapter.loadMinuteOptions()
        }
    }

    fun setChoiceState(modify: Boolean, label: String?) {
        // For example, modify true with the label "30 min" shows "当前：30 min" above the list, while
        // false or an empty label hides the tip.
        this.modify = modify
        currentLabel = label
    }

    fun setOnPicChoiceClick(listener: OnTimeChoiceListener?) {
        this.listener = listener
    }
}
