/*
 * Shows a paged list of pending-release entries for the task named by the "TaskID" extra, loaded
 * through PendingReleasePresenter and drawn by DoingTaskAdapter inside a pull-to-refresh layout.
 * initView reads the task id and binds the views, then initData sets up the loading and empty
 * states, the list, and the refresh and load-more listener before requesting page 1. The presenter
 * reports back through setPendingCount, which stores the total, and showPendingList, which
 * replaces the list on page 1 and appends on later pages. For that reason pageNum must be set
 * before each request. Tapping a row opens PersonalPageActivity for that row's user.
 */
package com.telsano.xian_job.activity.task

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.use.PersonalPageActivity
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.json.pending_release.PendingReleasePageListBeen
import ezy.ui.layout.LoadingLayout
import app.mvp.view.PendingReleaseView
import app.presenter.PendingReleasePresenter
import app.adapter3.DoingTaskAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout

//待释放任务
class PendingReleaseTaskActivity : BaseBackActivity<PendingReleaseView, PendingReleasePresenter>(), PendingReleaseView{
    /**
     * 页码
     */
    private var pageNum = 1

    /**
     * Total count from setPendingCount; load-more compares it with the number of rows already in
     * the adapter to decide whether another page exists.
     */
    private var total = 0
    private var adapter: DoingTaskAdapter? = null

    /**
     * Stays empty when the intent has no "TaskID" extra, and is then sent as-is with every
     * request.
     */
    private var taskID = ""

    private var refreshLayout: SmartRefreshLayout? = null
    private var loadingLayout: LoadingLayout? = null
    private var recyclerView: RecyclerView? = null
    private var footer: ClassicsFooter? = null


    override fun createPresenter(): PendingReleasePresenter {
        return PendingReleasePresenter()
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_collection
    }

    override fun initView() {
        super.initView()
        if (intent != null) {
            if (intent.hasExtra("TaskID"))
                // getStringExtra can still return null when the key exists, so null falls back to
                // an empty id.
                taskID = intent.getStringExtra("TaskID") ?: ""
        }
        setTitleText("待释放接单")
        refreshLayout = findViewById(R.id.sflTaskManage)
        loadingLayout = findViewById(R.id.frame_loading)
        recyclerView = findViewById(R.id.rv)
        footer = findViewById(R.id.footer)
    }


    override fun initData() {
        super.initData()
        // Registers the layouts that LoadingLayout swaps in for its loading and empty states.
        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        //展示空布局
        loadingLayout?.setOnEmptyInflateListener {
            bindEmptyView(it)
        }
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = DoingTaskAdapter()
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestFirstPage()

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number advances before the check. For example, with total 25 and 20
                // rows loaded, pageNum becomes 2 and 25 - 20 = 5 > 0 requests page 2. Once 25 rows
                // are loaded the difference is 0 and the footer switches to no-more-data.
                pageNum++
                if (pageNum > 0 && adapter != null) {
                    if (total - adapter!!.data.size > 0) {
                        footer?.setNoMoreData(false)
                        presenter.loadEmployUsers(taskID, 0, pageNum)
                        // Stops the load-more animation after 200 ms without waiting for the
                        // response; the rows arrive later through showPendingList.
                        this@PendingReleaseTaskActivity.refreshLayout?.finishLoadMore(200)
                    } else {
                        footer?.setNoMoreData(true)
                        this@PendingReleaseTaskActivity.refreshLayout?.finishLoadMore()
                    }
                }
            }

        })
        // The first request is sent only after the listeners exist.
        requestFirstPage()
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    override fun setPendingCount(taskTotal: Int) {
        total = taskTotal
    }

    /**
     * The message text is not shown; every failure message just switches to the empty layout.
     */
    override fun showPendingMessage(msg: String) {
        loadingLayout?.showEmpty()
    }

    override fun showPendingList(listBeen: MutableList<PendingReleasePageListBeen>) {
        // Only page 1 decides between content and the empty layout; an empty later page leaves the
        // existing rows untouched.
        if (pageNum == 1) {
            if (listBeen.size > 0) {
                adapter?.setNewInstance(listBeen)
                loadingLayout?.showContent()
            } else {
                loadingLayout?.showEmpty()
            }

        } else {
            if (listBeen.size > 0) {
                adapter?.addData(listBeen)
            }
        }
    }

    private fun requestFirstPage(){
        // Resetting to 1 makes showPendingList replace the rows instead of appending to them.
        pageNum = 1

        presenter.loadEmployUsers(taskID, 0, pageNum)

        refreshLayout?.finishRefresh(200)
    }

    private fun bindEmptyView(view: View) {
        view.findViewById<TextView>(R.id.textTip).text = "暂无待释放任务"
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data
        // Relies on the adapter's data holding PendingReleasePageListBeen items so the tapped
        // row's userId can be read.
        val pendingReleases = data as MutableList<PendingReleasePageListBeen>
        val intent = Intent()
        intent.setClass(mContext, PersonalPageActivity::class.java)
        // Opens another user's page rather than the viewer's own, with a chat entrance shown.
        intent.putExtra("isPersonal",false)
        intent.putExtra("UserID",pendingReleases[position].userId)
        intent.putExtra("IsNeedChatEntrance",true)
        startActivity(intent)
    }

}
