/*
 * Lists the user's new tasks fetched once through NewTaskPresenter.loadMyNewTasks, with no paging.
 * The presenter replies through showBillboard, which toggles the empty view against the list,
 * stores the refresh tip and replaces all adapter data. Tapping a row opens TaskDetailActivity for
 * that task. Tapping its llRefreshTask child asks the presenter to show a refresh dialog, using
 * the tip from the latest response.
 */
package com.telsano.xian_job.activity.task

import app.adapter3.MyNewOrderAdapter
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.base.vb.BaseBackVBActivity
import com.telsano.xian_job.databinding.ActivityMyNewOrderBinding
import com.telsano.xian_job.model.json.my_new_order.TaskNewBillboardBeen
import com.telsano.xian_job.model.json.my_new_order.TaskNewBillboardTaskListBeen
import app.presenter.NewTaskPresenter
import app.mvp.view.BillboardView

/**
 * 我的新单
 */
class MyNewOrderActivity :
    BaseBackVBActivity<ActivityMyNewOrderBinding, BillboardView, NewTaskPresenter>(),
    BillboardView {
    private var adapter: MyNewOrderAdapter? = null
    /**
     * Holds the tip text from the most recent showBillboard call; it is empty until the first
     * response arrives, so an early tap passes an empty tip to the dialog.
     */
    private var refreshTip: String = ""

    override fun initView() {
        super.initView()
        setStatusBarColor(R.color.white)
        setTitleText("我的新单")

    }

    override fun initData() {
        super.initData()
        adapter = MyNewOrderAdapter()
        mViewBinding?.apply {
            // The empty view stays hidden until showBillboard decides between it and the list.
            layoutEmpty.llEmptyView.visibility = View.GONE
            // Vertical scrolling is turned off on this layout manager, so the RecyclerView never
            // scrolls its own rows.
            val linearLayoutManager = object : LinearLayoutManager(this@MyNewOrderActivity) {
                override fun canScrollVertically() = false
            }
            // Child clicks are only delivered for registered view ids, so without this line the
            // llRefreshTask tap would never reach the listener below.
            adapter?.addChildClickViewIds(R.id.llRefreshTask)
            rvTask.layoutManager = linearLayoutManager
            rvTask.adapter = adapter

            adapter?.apply {
                setOnItemChildClickListener { adapter, view, position ->
                    val data: List<TaskNewBillboardTaskListBeen> =
                        adapter.data as MutableList<TaskNewBillboardTaskListBeen>
                    // Guards against a click arriving while the adapter holds no data.
                    if (data.isEmpty()) {
                        return@setOnItemChildClickListener
                    }
                    val model = data[position]
                    if (view.id == R.id.llRefreshTask) {
                        // A null id is sent to the dialog as an empty string.
                        val taskId: String = model.id ?: ""
                        presenter?.showRefreshTipDialog(refreshTip, taskId)
                    }
                }
                setOnItemClickListener { adapter, _, position ->
                    val data: List<TaskNewBillboardTaskListBeen> =
                        adapter.data as MutableList<TaskNewBillboardTaskListBeen>
                    if (data.isEmpty()) {
                        return@setOnItemClickListener
                    }
                    val model = data[position]
                    val intent = Intent(this@MyNewOrderActivity.context, TaskDetailActivity::class.java)
                    // Uses the same "TaskId" extra key that GiveUpReasonActivity reads.
                    intent.putExtra("TaskId", model.id.toString() + "")
                    startActivity(intent)
                }
            }
        }
        // Results arrive in showBillboard on success or in showBillboardMessage as a toast text.
        presenter?.loadMyNewTasks()
    }

    override fun createPresenter(): NewTaskPresenter = NewTaskPresenter()

    override fun showBillboardMessage(msg: String) {
        showToast(msg)
    }

    override fun showBillboard(been: TaskNewBillboardBeen) {
        val tasks = been.tasks
        mViewBinding?.apply {
            //数据为空
            if (tasks.isEmpty()) {
                layoutEmpty.llEmptyView.visibility = View.VISIBLE
                rvTask.visibility = View.GONE
            } else {
                layoutEmpty.llEmptyView.visibility = View.GONE
                rvTask.visibility = View.VISIBLE
            }
            // The tip is stored before the list is replaced, so any later tap on a row uses the
            // tip from the same response.
            refreshTip = been.refreshTip ?: ""
            adapter?.setNewData(been.tasks)
        }
    }
}
