/*
 * The type from "TimeTopAndRecommendationType" (default 1) picks both the title and which
 * presenter call loads the schedules for "TaskId". Of the TimeTopView callbacks, only
 * showTimeTopMessage has a visible effect, writing into the tip label.
 */
package com.telsano.xian_job.activity.task

import android.widget.TextView
import app.mvp.view.TimeTopView
import app.presenter.AutoTopPresenter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.http.SaveOrUpdateAutoTopBeen
import com.telsano.xian_job.model.json.TimeTopAndReCommendationIndexBeen

//定时置顶(1) / 定时推荐(其他): loads the task's schedules through AutoTopPresenter
class TimeTopAndRecommendationActivity : BaseBackActivity<TimeTopView, AutoTopPresenter>(), TimeTopView {

    private var taskId = ""
    /**
     * 1 means timed top; any other value means timed recommendation.
     */
    private var type = 1
    private var tip: TextView? = null

    override fun createPresenter(): AutoTopPresenter = AutoTopPresenter()

    override fun getLayoutId(): Int = R.layout.activity_time_top_and_recommendation

    override fun initView() {
        super.initView()
        taskId = intent.getStringExtra("TaskId") ?: ""
        type = intent.getIntExtra("TimeTopAndRecommendationType", 1)
        setTitleText(if (type == 1) "定时置顶" else "定时推荐")
        tip = findViewById(R.id.tvTimeTopTip)
    }

    override fun initData() {
        super.initData()
        // Only taskId is filled in on the request bean.
        val been = SaveOrUpdateAutoTopBeen()
        been.taskId = taskId
        // Depends on taskId and type having been read in initView.
        if (type == 1) presenter.getAutoTops(this, been) else presenter.getAutoRecommends(this, been)
    }

    override fun setTimeTopEnabled(enabled: Boolean) {
    }

    override fun showTimeTopMessage(message: String) {
        tip?.text = message
    }

    override fun showTimeTopIndex(result: TimeTopAndReCommendationIndexBeen) {
    }

    override fun setTimeTopLoading(loading: Boolean) {
    }
}
