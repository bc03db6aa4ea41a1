/*
 * Lets the signed-in user pick one of their own tasks and hand it back to the screen that opened
 * this one through an EventBus event. Tasks come page by page from
 * PersonalPagePresenter.loadPersonalPage with the session user's id, and showPersonalPage replaces
 * the list on page 1 and appends on later pages. Tapping a row marks it as the single selection
 * and remembers its name, id and bean. The right-hand "确定" button posts the selection and closes.
 * The "isBiddingChoiceTask" extra decides whether a BiddingPriceTaskChoiceBus, which carries the
 * price as a string, or a RelateTaskChoiceBus is posted.
 */
package com.telsano.xian_job.activity.task

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.been.PersonalPageBeen
import com.telsano.xian_job.model.bus.BiddingPriceTaskChoiceBus
import com.telsano.xian_job.model.bus.RelateTaskChoiceBus
import com.telsano.xian_job.model.json.task_list.TaskListBeen
import ezy.ui.layout.LoadingLayout
import app.mvp.view.PersonalPageView2
import app.presenter.PersonalPagePresenter
import app.adapter3.RelatedTaskAdapter
import app.helper.SessionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus

/**
 * 关联任务列表
 */
class RelatedTaskListActivity : BaseBackActivity<PersonalPageView2, PersonalPagePresenter>(), PersonalPageView2 {
    /**
     * 页码
     */
    private var pageNum = 1
    /**
     * Filled from the session in initData and stays empty when no user info is stored, in which
     * case requests go out with an empty id.
     */
    private var userId = ""
    /**
     * Set only from the first page's response; load-more compares it with the rows already shown.
     */
    private var total = 0
    private var adapter: RelatedTaskAdapter? = null
    /**
     * projectName, taskId and selectedTask are all written together in onItemClick. selectedTask
     * stays null until a row is tapped.
     */
    private var projectName = ""
    private var taskId = ""
    private var selectedTask: TaskListBeen? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var loadingLayout: LoadingLayout? = null
    private var recyclerView: RecyclerView? = null
    private var footer: ClassicsFooter? = null
    private var tipView: TextView? = null
    /**
     * True when the "isBiddingChoiceTask" extra asks for the bidding-price event type on confirm.
     */
    private var isBiddingChoice = false


    override fun createPresenter(): PersonalPagePresenter {
        return PersonalPagePresenter()
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_related_task
    }

    override fun initView() {
        super.initView()
        setTitleText("选择任务")
        setRightText("确定")
        setRightTextColor(R.color.text_color_red)
        refreshLayout = findViewById(R.id.sflTaskManage)
        loadingLayout = findViewById(R.id.frame_loading)
        recyclerView = findViewById(R.id.rv)
        footer = findViewById(R.id.footer)
        tipView = findViewById(R.id.tvViolationTip)
    }

    override fun initData() {
        super.initData()
        if (intent != null){
            if (intent.hasExtra("isBiddingChoiceTask"))
                isBiddingChoice = intent.getBooleanExtra("isBiddingChoiceTask",false)
        }
        tipView?.text = "只展示上架的任务"
        tipView?.visibility = View.VISIBLE
        tipView?.setTextColor(Color.parseColor("#666666"))
        // The right-hand title text acts as the confirm button.
        setRightClickListener{
            onConfirm(it)
        }
        //保存userID
        val userInfo = SessionUtils.getUserInfo2()
        if (userInfo != null)
            userId = userInfo.id.toString()
        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        //展示空布局
        loadingLayout?.setOnEmptyInflateListener {
            bindEmptyView(it)
        }
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = RelatedTaskAdapter()
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestFirstPage()

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Same paging rule as the first page: for example, with total 12 and 10 rows
                // shown, 12 - 10 = 2 > 0 requests page 2. With 12 shown, the footer switches to
                // no-more-data.
                pageNum++
                if (pageNum > 0 && adapter != null) {
                    if (total - adapter!!.data.size > 0) {
                        footer?.setNoMoreData(false)
                        presenter.loadPersonalPage(mContext, userId, pageNum, 1)
                        // Stops the load-more animation after 200 ms; the rows arrive later
                        // through showPersonalPage.
                        this@RelatedTaskListActivity.refreshLayout?.finishLoadMore(200)
                    } else {
                        footer?.setNoMoreData(true)
                        this@RelatedTaskListActivity.refreshLayout?.finishLoadMore()
                    }
                }
            }

        })
        requestFirstPage()
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun requestFirstPage(){
        // Resetting to 1 makes showPersonalPage replace the list and re-read the total.
        pageNum = 1

        presenter.loadPersonalPage(mContext,userId, pageNum, 1)

        refreshLayout?.finishRefresh(200)
    }

    private fun bindEmptyView(view: View) {
        view.findViewById<TextView>(R.id.textTip).text = "暂无发布任务"
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Every flag is cleared before the tapped row is set, so at most one row is marked as
        // chosen. notifyDataSetChanged then redraws all rows to reflect this.
        val data = adapter.data as ArrayList<TaskListBeen>
        val size = data.size
        for (i in 0 until size) {
            data[i].isChoice = false
        }
        val been = data[position]
        been.isChoice = true
        projectName = been.projectName
        // The id is kept as a string for the event payload.
        taskId = been.id.toString()
        selectedTask = been
        adapter.notifyDataSetChanged()
    }

    override fun showPersonalPage(dataBeen: PersonalPageBeen) {
        //提取数据
        val beanList = dataBeen.data.page.list ?: ArrayList()
        // Content is shown first; an empty first page then switches to the empty layout through
        // onPersonalPageEmpty.
        loadingLayout?.showContent()
        //根据当前页面改变逻辑
        if (pageNum == 1) {
            //第一页
            total = dataBeen.data.page.total
            if (!beanList.isEmpty()) {
                adapter?.setNewInstance(beanList)
            } else {
                onPersonalPageEmpty()
            }
        } else {

            // Later pages are appended even when empty, which leaves the list unchanged.
            adapter?.addData(beanList)
        }
    }

    override fun onPersonalPageEmpty() {
        loadingLayout?.showEmpty()
    }

    private fun onConfirm(view: View){
        // With nothing selected, no event is posted and the screen just closes.
        selectedTask?.let {
            if(isBiddingChoice) {
                // The first argument is the remembered projectName, which equals it.projectName
                // because both come from the same tapped row. In this branch the price is
                // converted to a string.
                EventBus.getDefault().post(
                    BiddingPriceTaskChoiceBus(
                        projectName,
                        it.title,
                        it.projectName,
                        it.singlePrice.toString(),
                        it.typeName,
                        it.img,
                        taskId
                        )
                )
            }else {
                // The same fields as the bidding event, but singlePrice is passed without
                // conversion.
                EventBus.getDefault().post(
                    RelateTaskChoiceBus(
                        projectName,
                        it.title,
                        it.projectName,
                        it.singlePrice,
                        it.typeName,
                        it.img,
                        taskId
                    )
                )
            }
        }
        // Runs on every confirm, whether or not a task was selected.
        finish()
    }

}
