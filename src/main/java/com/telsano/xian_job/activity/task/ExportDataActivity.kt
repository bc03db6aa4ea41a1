/*
 * Sets the 导出数据 title and shows the task number from "TaskId" in the tip label of the shared
 * time-top layout; no request is made.
 */
package com.telsano.xian_job.activity.task

import android.widget.TextView
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import app.presenter.EmptyPresenter3

//导出数据: the task whose receipts are exported ("TaskId")
class ExportDataActivity : BaseBackActivity<Any, EmptyPresenter3>() {

    override fun createPresenter(): EmptyPresenter3 = EmptyPresenter3()

    override fun getLayoutId(): Int = R.layout.activity_time_top_and_recommendation

    override fun initView() {
        super.initView()
        setTitleText("导出数据")
        // A missing "TaskId" shows the label with an empty number.
        findViewById<TextView>(R.id.tvTimeTopTip).text = "任务编号：" + (intent.getStringExtra("TaskId") ?: "")
    }
}
