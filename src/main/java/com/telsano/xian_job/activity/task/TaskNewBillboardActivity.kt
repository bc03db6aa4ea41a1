/*
 * Shows the newest-tasks board as a paged list. Tapping a row opens that task's detail screen, the
 * title opens a rules popup, and the right-hand title text opens the user's own new orders.
 * initView builds the adapter and requests page 1. The presenter then calls showTaskList with each
 * page and setTaskListCount with the total. pageNumber is shared state: showTaskList reads it to
 * decide whether a page replaces the rows or is appended, and onLoadMore compares the total with
 * the rows held before requesting more.
 */
package com.telsano.xian_job.activity.task

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.base.vb.BaseBackRefreshVBActivity
import com.telsano.xian_job.databinding.ActivityTaskNewBillboardBinding
import com.telsano.xian_job.model.json.task_list.TaskListBeen
import com.telsano.xian_job.widget.pop.FastExamineTipPop
import app.adapter3.TaskListAdapter
import app.mvp.view.TaskListView
import app.presenter.NewestTaskListPresenter
import app.upload.HtmlTextHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

/**
 * Registered under this path so the router can open the screen without a class reference.
 */
@Route(path = "/task/TaskNewBillboardActivity")
class TaskNewBillboardActivity : BaseBackRefreshVBActivity<ActivityTaskNewBillboardBinding, TaskListView, NewestTaskListPresenter>(), TaskListView {

    var adapter: TaskListAdapter? = null

    override fun createPresenter(): NewestTaskListPresenter {
        return NewestTaskListPresenter()
    }

    /**
     * The rule text shows in a centred popup that a touch outside it does not dismiss.
     */
    private fun onRuleClick(view: View) {
        (XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(false)
                .asCustom(FastExamineTipPop(context, true, HtmlTextHelper.newBillboardRule)) as FastExamineTipPop)
                .show()
    }

    private fun onMyOrderClick(view: View) {
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this, MyNewOrderActivity::class.java, arrayOf())
    }

    override fun initView() {
        super.initView()
        setStatusBarColor(R.color.white)
        setTitleText("新单榜")
        setRightText("我的新单")
        setStatusBarColorRes(R.color.colorPrimary)
        setRightListener(this::onMyOrderClick)

        findViews()
        // Set before the first load, so an empty page 1 shows this message.
        showEmptyView("无人发布新单")

        binding?.run {
            navTitle.llTitle4.setOnClickListener(this@TaskNewBillboardActivity::onRuleClick)
            adapter = TaskListAdapter()
            recyclerView?.layoutManager = LinearLayoutManager(this@TaskNewBillboardActivity)
            recyclerView?.adapter = adapter
            bindAdapterListener()
        }

        onRefresh()
    }

    /** 点击列表 */
    fun bindAdapterListener() {
        // Does nothing until initView has created the adapter.
        adapter ?: return
        adapter!!.setOnItemClickListener(this::onItemClick)
    }


    private fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, i: Int) {
        val data = adapter.data as MutableList<TaskListBeen>
        // Guards taps that arrive while the list is empty.
        if (data.isEmpty()) return
        val been = data[i]
        val intent = Intent(context, TaskDetailActivity::class.java)
        // Concatenating with "" sends the id as a String extra under "TaskId", whatever type
        // taskId has.
        intent.putExtra("TaskId", "" + been.taskId)
        startActivity(intent)
    }


    override fun showTaskList(list: MutableList<TaskListBeen>) {
        // An empty later page keeps the rows already shown; an empty page 1 clears them and shows
        // the empty view.
        if (list.isEmpty()) {
            if (pageNumber == 1) {
                adapter?.setNewData(list)
                loadingLayout?.showEmpty()
            } else {
                hideLoading()
            }
            return
        }
        hideLoading()

        // Page 1 replaces the rows, as on refresh; any later page is appended.
        if (pageNumber == 1) {
            adapter?.setNewData(list)
        } else {
            adapter?.addData(list)
        }
    }

    override fun setTaskListCount(count: Int) {
        // This total is what onLoadMore compares against the rows held.
        totalCount = count
    }

    override fun onRefresh() {
        // Each refresh restarts at page 1, so showTaskList replaces the rows.
        pageNumber = 1
        presenter?.requestNewestTasks(pageNumber)
    }

    override fun onLoadMore() {
        // pageNumber moves on before the check. For example, totalCount 25 with 20 rows requests
        // the next page; with 25 rows the footer shows no more data.
        pageNumber += 1
        val adapter = this.adapter
        if (pageNumber > 0 && adapter != null) {
            if (totalCount - adapter!!.data.size > 0) {
                footer?.setNoMoreData(false)
                presenter?.requestNewestTasks(pageNumber)
            } else {
                footer?.setNoMoreData(true)
            }
        }
    }

    /**
     * Automatic refresh is off because initView already calls onRefresh.
     */
    override fun isAutoRefresh(): Boolean {
        return false
    }
}
