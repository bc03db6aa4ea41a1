/*
 * Shows a paged list of easy tasks for new users, with tapping a row opening TaskDetailActivity.
 * The base refresh activity supplies recyclerView, loadingLayout, pageNumber, pageSize and
 * totalCount. Both refresh and load-more call NewUserTaskPresenter.loadNewUserTasks, and the reply
 * lands in showSearchModel. That method fills the adapter and switches loadingLayout between
 * content and empty. A "规则" button in the title bar opens a fixed explanation dialog.
 */
package com.telsano.xian_job.activity.task

import app.adapter3.SearchTaskAdapter
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.base.BaseBackRefreshActivity
import com.telsano.xian_job.model.SearchModel
import app.helper.PopupHelper
import app.presenter.NewUserTaskPresenter
import app.mvp.view.SearchView

class NewPeopleEasyDoTaskActivity : BaseBackRefreshActivity<SearchView, NewUserTaskPresenter>(),
    SearchView {

    private var adapter: SearchTaskAdapter? = null

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_collection
    }

    override fun initData() {
        super.initData()
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = SearchTaskAdapter()
        recyclerView?.adapter = adapter
        // Sets the empty-view text in advance; it only appears when showSearchModel calls
        // showEmpty.
        showEmptyView("易做任务正在陆陆续续上架中")
        // Each row is cast to ListBean and its taskId is passed under the "TaskId" extra.
        adapter!!.setOnItemClickListener { adapter, _, position ->
            val model =
                adapter.data[position] as SearchModel.DataBean.PageBean.ListBean
            val intent = Intent(context, TaskDetailActivity::class.java)
            intent.putExtra("TaskId", model.taskId.toString() + "")
            startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        setTitleText("新人易做")
        setRightText("规则")
        setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The confirm callback is empty, so closing the dialog triggers nothing else.
                PopupHelper.ConfirmDialogs.showConfirmDialog(
                    this@NewPeopleEasyDoTaskActivity, "规则说明",
                    "系统根据商家近期的行为，自动推荐优质任务上热门好单专区，任务越优质排名越高，获取的曝光量就越大。望广大商家，持续提升服务质量(通过率，审核时间，消息回复率)，争取多上热门好单专区，曝光多多，赚钱多多!"
                ) {}
            }
        })
        findViews()
    }

    override fun createPresenter(): NewUserTaskPresenter = NewUserTaskPresenter()

    /**
     * Refresh and load-more send the same request, so the page fetched depends only on pageNumber
     * and pageSize as held by the base class.
     */
    override fun onRefresh() {
        presenter.loadNewUserTasks(pageNumber, pageSize)
    }

    override fun onLoadMore() {
        presenter.loadNewUserTasks(pageNumber, pageSize)
    }

    override fun showSearchModel(been: SearchModel) {
        // Any code other than 1 is treated as a failure and shows the empty view.
        if (been.code == 1) {
            // totalCount lives in the base class, which can use it to judge whether more pages
            // exist.
            totalCount = been.data.page.total
            if (totalCount <= 0) {
                loadingLayout!!.showEmpty()
            } else {
                loadingLayout!!.showContent()
                val data: MutableList<SearchModel.DataBean.PageBean.ListBean> = been.data.page.list
                // When pageNumber is 1 the list is replaced, for example after a refresh; when it
                // is 2 or higher the page is appended, for example after a load-more.
                if (pageNumber == 1) {
                    adapter!!.setNewInstance(data)
                } else {
                    adapter!!.addData(data)
                }
            }
        } else {
            loadingLayout!!.showEmpty()
        }
    }
}
