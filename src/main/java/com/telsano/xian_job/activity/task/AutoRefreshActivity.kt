/*
 * Shows the auto-refresh schedules of one task in a list of swipeable rows and lets the user add,
 * open, delete or pause and resume each one. initData reads the task id and title from the
 * launching Intent, wires the adapter and click handlers, then calls refresh. refresh asks the
 * presenter for the remaining refresh count and the schedule list, and the presenter answers
 * through the AutoRefreshListView callbacks below. A start/stop tap saves the row position and its
 * old status first, because setAutoRefreshLoading reads them when the presenter confirms the
 * change. An AutoRefreshListBus event reloads the whole list.
 */
package com.telsano.xian_job.activity.task

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.daimajia.swipe.SwipeLayout
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackRefreshActivity
import com.telsano.xian_job.model.bus.AutoRefreshListBus
import com.telsano.xian_job.model.bus.TaskPublishManageBus
import com.telsano.xian_job.model.json.auto_refresh.AutoRefreshBeenDataBeen
import com.telsano.xian_job.model.json.auto_refresh.AutoRefreshDataTarListBeen
import app.adapter3.AutoRefreshAdapter
import app.mvp.view.AutoRefreshListView
import app.presenter.AutoRefreshPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.chad.library.adapter.base.BaseQuickAdapter

class AutoRefreshActivity : BaseBackRefreshActivity<AutoRefreshListView, AutoRefreshPresenter>(), AutoRefreshListView {
    var adapter: AutoRefreshAdapter? = null
    private var taskId: String = ""
    /**
     * Row of the last child click of any kind; setAutoRefreshLoading redraws this row after a
     * status change.
     */
    private var clickedPosition:Int=0
    /**
     * Status of the toggled row before the request; the success toast reads it, and an old value
     * of 1 means the schedule was just paused.
     */
    private var status:Int=0
    private var taskTitle = ""

    var addRefreshView:TextView? = null
    var refreshCountView:TextView? = null

    /**
     * Set only by the start/stop button; setAutoRefreshLoading flips the status of the item at
     * this index.
     */
    private var selectedIndex: Int=0

    override fun initData() {
        super.initData()
        if (intent != null) {
            // A missing extra leaves an empty id, which is still passed to the presenter and to
            // the add page.
            taskId = intent.getStringExtra("TaskId") ?: ""
            if(intent.hasExtra("TaskTitle")){
                taskTitle = intent.getStringExtra("TaskTitle") ?: ""
            }
        }
        setTitleText("自动刷新($taskTitle)")

        recyclerView?.layoutManager = LinearLayoutManager(this)

        adapter = AutoRefreshAdapter()

        // Only taps on these three views reach onItemChildClick.
        adapter?.addChildClickViewIds(R.id.btnDel,R.id.tvStartAndStopBut,R.id.sll_main)
        recyclerView?.adapter = adapter

        // 設定空白頁說明文字
        showEmptyView("未设置自动刷新")
        // The whole list comes in one response, so paging is off and onLoadMore does nothing.
        refreshLayout?.setEnableLoadMore(false)

        addRefreshView?.setOnClickListener {
            openSetPage(it)
        }

        val divider = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        divider.setDrawable(resources.getDrawable(R.drawable.shape_gray_f5))
        recyclerView?.addItemDecoration(divider)

        adapter?.setOnItemClickListener { quickAdapter, view, i ->
            this.onItemLongClick(quickAdapter, view, i)
        }

        adapter?.setOnItemChildClickListener { quickAdapter, view, i ->
            this.onItemChildClick(quickAdapter, view, i)
        }

        refresh()
    }

    override fun initView() {
        super.initView()
        setTitleText("自动刷新")
        addRefreshView = findViewById(R.id.tvAddRefresh)
        refreshCountView = findViewById(R.id.tvRefreshCount)

        findViews()
    }


    private fun openSetPage(view: View?) {
        val intent = Intent(mContext,AutoRefreshSetActivity::class.java)
        intent.putExtra("TaskId",taskId)
        startActivity(intent)
    }


    private fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val swipeItemL = view.findViewById<SwipeLayout>(R.id.swipeItemL)
        val openStatus = swipeItemL.openStatus
        swipeItemL.dragEdge
        if (openStatus == SwipeLayout.Status.Close) {
            adapter.data as MutableList<AutoRefreshDataTarListBeen>
        }
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val items = adapter.data as MutableList<AutoRefreshDataTarListBeen>
        clickedPosition = position
        if (view.getId() == R.id.btnDel) {
            // A null id is sent as 0.
            presenter.deleteAutoRefresh(mContext, items[position].id ?: 0)

        } else if(view.getId() == R.id.tvStartAndStopBut){
            selectedIndex = position
            val itemStatus = items[position].status ?: 0
            // Items with status -1 cannot be toggled. Any other status requests the opposite, so 1
            // sends 0 and 0 sends 1.
            if (itemStatus == -1)
                return
            status = itemStatus

            if (presenter == null)
                return

            presenter.updateAutoRefreshStatus(mContext, items[position].id ?: 0, if (status == 1) 0 else 1)
        }
        else if(view.getId() == R.id.sll_main){
            val intent = Intent(mContext,AutoRefreshSetActivity::class.java)
            // Both ids are passed as strings made with toString, so the set page opens in edit
            // mode for this row.
            intent.putExtra("autoRefreshId",items[position].id.toString())
            intent.putExtra("TaskId",items[position].taskId.toString())
            startActivity(intent)
        }

    }

    fun refresh() {
        onRefresh()
    }

    override fun onRefresh() {
        // Resets to the first page before both loads start.
        pageNumber = 1
        if (presenter != null)
            presenter.loadRefreshCount(mContext)

        presenter.loadAutoRefreshs(mContext, taskId)

        // Ends the pull indicator after 200 ms, whether or not the requests have finished.
        refreshLayout?.finishRefresh(200)
    }

    override fun onLoadMore() {
    }

    override fun setAutoRefreshListEnabled(enabled: Boolean) {
        if (enabled)
            refresh()
    }

    override fun showAutoRefreshData(autoBeen: AutoRefreshBeenDataBeen) {
        // A null list is treated as empty and shows the empty view.
        val autoRefreshList: MutableList<AutoRefreshDataTarListBeen> = autoBeen.tars ?: ArrayList()
        if (autoRefreshList.isNotEmpty()) {
            loadingLayout?.showContent()
            adapter?.setNewInstance(autoRefreshList)
        } else {
            loadingLayout?.showEmpty()
        }
    }

    override fun setAutoRefreshLoading(enabled: Boolean) {
        if(enabled){
            val items = adapter?.data as MutableList<AutoRefreshDataTarListBeen>
            // Flips the status locally with the same rule used for the request, so the row matches
            // the server without a reload.
            val newStatus = if (items[selectedIndex].status == 1) 0 else 1
            items[selectedIndex].status = newStatus

            if(status==1) {
                showToast("暂停成功")
            }else{
                showToast("开启成功")
            }

            // Tells other subscribers of TaskPublishManageBus that a task's refresh state changed.
            EventBus.getDefault().post(TaskPublishManageBus())
            adapter?.notifyItemChanged(clickedPosition)
        }
    }

    override fun showAutoRefreshListMessage(msg: String) {
        showToast(msg)
    }

    override fun onAutoRefreshListFinished() {
        loadingLayout?.showEmpty()
    }

    /**
     * Always false for this screen.
     */
    override fun isAutoRefresh(): Boolean {
        return false
    }



    override
    fun setAutoRefreshCount(count:Int){
        // The text shows the count as it came from the presenter. For example, 5 becomes
        // "当前剩余刷新次数:5 次".
        refreshCountView?.text = "当前剩余刷新次数:$count 次"
    }

    override fun createPresenter(): AutoRefreshPresenter {
        return AutoRefreshPresenter()
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)

        return R.layout.activity_auto_refresh
    }

    /**
     * Delivered on the main thread, so refresh can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: AutoRefreshListBus) {
        refresh()
    }
}
