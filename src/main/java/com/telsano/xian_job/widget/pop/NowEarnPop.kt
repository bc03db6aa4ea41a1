/*
 * Call setData before the popup is created, because onCreate reads the list and total once to
 * build the header and rows. Creating the popup writes today's formatted date to SpHelper, so the
 * record is made when the popup is built, not when the user taps. Each row opens
 * TaskDetailActivity with its taskId.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.helper.DateUtils
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.model.json.IndexPopTasksListBeen
import storage.SpHelper

/**
 * "立赚" popup: the total and the tasks behind it; a task opens its detail. Showing it stores
 * today under "ShowNowEarnPop", so the home screen offers it once a day.
 */
class NowEarnPop(context: Context) : CenterPopupView(context) {
    /**
     * Empty by default, so without setData only the header and the close button appear.
     */
    private var tasks: List<IndexPopTasksListBeen> = ArrayList()
    private var total = ""

    fun setData(list: List<IndexPopTasksListBeen>, totalAccount: String) {
        tasks = list
        total = totalAccount
    }

    override fun getImplLayoutId(): Int = R.layout.pop_now_earn

    override fun onCreate() {
        super.onCreate()
        SpHelper.instance().putString("ShowNowEarnPop", DateUtils.formatDate(System.currentTimeMillis()))
        findViewById<TextView>(R.id.tvNowEarnTotal)!!.text = "立赚" + total + "元"
        val llTasks = findViewById<LinearLayout>(R.id.llNowEarnTasks)!!
        for (task in tasks) {
            val row = LayoutInflater.from(context).inflate(R.layout.item_now_earn, llTasks, false) as TextView
            // The title and price are joined as text, so title "A" with price "2" reads "A  +2".
            row.text = task.title + "  +" + task.singlePrice
            row.setOnClickListener {
                dismiss()
                context.startActivity(Intent(context, TaskDetailActivity::class.java).putExtra("TaskId", task.taskId))
            }
            llTasks.addView(row)
        }
        findViewById<TextView>(R.id.tvNowEarnClose)!!.setOnClickListener { dismiss() }
    }
}
