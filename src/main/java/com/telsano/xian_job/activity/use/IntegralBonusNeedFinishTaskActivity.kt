/*
 * Shows a pageable list of recommended tasks. Refresh and load-more both ask TaskListPresenter for
 * the page given by the base class's pageNumber and pageSize. The result comes back through
 * showSearchItem, which replaces the list on page 1 and appends to it otherwise. Tapping a row
 * opens TaskDetailActivity with the row's taskId as a string extra.
 */
package com.telsano.xian_job.activity.use

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.base.BaseBackRefreshActivity
import com.telsano.xian_job.model.SearchModel
import app.mvp.view.SearchView2
import app.presenter.TaskListPresenter
import app.adapter3.SearchTaskAdapter

class IntegralBonusNeedFinishTaskActivity: BaseBackRefreshActivity<SearchView2, TaskListPresenter>(),SearchView2 {

    private var adapter: SearchTaskAdapter? = null

    override fun createPresenter(): TaskListPresenter? {
        return TaskListPresenter()
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_integral_bonus_record
    }

    override fun initData() {
        super.initData()
        setTitleText("推荐任务")
        showEmptyView("任务领光了！下次您来早点")
        adapter = SearchTaskAdapter()
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView?.layoutManager = linearLayoutManager
        recyclerView?.adapter = adapter
        // Each row is cast to SearchModel's ListBean, and the clicked position indexes the adapter
        // data to read taskId; nothing happens when the data is null or empty.
        adapter?.setOnItemClickListener { vh, view, position ->
            if (vh.data != null && !vh.data.isEmpty()) {
                val dataSubList = vh.data!! as MutableList<*>
                val intent = Intent(context, TaskDetailActivity::class.java)
                intent.putExtra("TaskId", (dataSubList.get(position) as SearchModel.DataBean.PageBean.ListBean).taskId.toString())
                context.startActivity(intent)
            }
        }
    }

    override fun initView() {
        super.initView()
        findViews()
    }

    override fun onLoadMore() {
        // Refresh and load-more issue the same request, so the page fetched depends only on
        // pageNumber and pageSize.
        presenter?.loadTasks(pageNumber, pageSize)
    }

    override fun onRefresh() {
        presenter?.loadTasks(pageNumber, pageSize)
    }


    override fun showSearchItem(dataBeen: SearchModel.DataBean) {
        // A missing page or total counts as 0 and switches to the empty view; a null list is
        // replaced by an empty one, so page 1 still clears the old rows.
        totalCount = (dataBeen.page?.total ?: 0)
        if (totalCount <= 0) {
            loadingLayout!!.showEmpty()
        } else {
            loadingLayout!!.showContent()
            var dataSubList = dataBeen.page?.list
            if (dataSubList == null) {
                dataSubList = ArrayList()
            }
            if (pageNumber == 1) {
                adapter?.setNewInstance(dataSubList)
            } else {
                adapter?.addData(dataSubList)
            }
        }
    }

}
