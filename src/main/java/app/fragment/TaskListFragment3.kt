/*
 * Lists tasks in a pull-to-refresh RecyclerView. Pages of 100 rows come from the task index
 * endpoint, filtered by the current high type, sub type, type filter and sort type. A pull-down or
 * a filter change goes through fetchTasks on page 1, which replaces the adapter rows. Load-more
 * asks for the next page only while the server total exceeds the rows shown, and appends that
 * page. currentPage, highType, subType, typeFilter and total are shared by these paths and
 * rewritten by each request, and taskList is filled alongside the adapter and guards item clicks,
 * which open TaskDetailActivity.
 */
package app.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.TaskListAdapter
import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import app.presenter.EmptyPresenter3
import app.task.RefreshListener
import com.alibaba.fastjson.JSON
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.model.TaskListModel
import com.telsano.xian_job.model.TaskTypesModel.DataBean.TypesBean
import com.telsano.xian_job.model.json.task_list.TaskListBeen
import java.io.Serializable
import ui.base.BaseMvpFragment

class TaskListFragment3 : BaseMvpFragment<Any, EmptyPresenter3>() {
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var footer: ClassicsFooter? = null
    private var typesList: List<TypesBean>? = null

    /**
     * Never reassigned in this class, so every request sends sort type 0.
     */
    private var sortType = 0
    private var typeFilter: String? = null
    private var adapter: TaskListAdapter? = null
    private var listener: RefreshListener? = null

    /**
     * Server-reported row count from the last accepted response. Load-more compares it with the
     * adapter size to decide whether another page exists.
     */
    private var total = 0
    private val viewCache = mutableMapOf<Int, View>()

    override fun readArguments(args: Bundle) {
        typesList = args.getSerializable("types") as List<TypesBean>?
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        setEmptyText("无任务列表")
        refreshLayout = view.findViewById(R.id.sfl)
        recyclerView = view.findViewById(R.id.rv)
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        adapter = TaskListAdapter()
        recyclerView?.adapter = adapter
        setItemClickListener()
        footer = view.findViewById(R.id.footer)
        refreshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-down always restarts from page 1, whatever page load-more had reached.
                currentPage = 1
                fetchTasks()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with total 250 and 200 rows shown, 50 remain, so page 3 is
                // requested. With 250 rows shown, the footer is set to no more data instead.
                currentPage++
                val adapter = adapter
                if (currentPage > 0 && adapter != null) {
                    if (total - adapter.data.size > 0) { //还可载入
                        footer?.setNoMoreData(false)
                        requestTasks(
                            pageSize,
                            currentPage,
                            highType,
                            typeFilter,
                            subType,
                            sortType
                        )
                    } else {
                        footer?.setNoMoreData(true)
                    }
                }
                // Load-more is closed after 200 ms whether or not a request went out, without
                // waiting for a response.
                this@TaskListFragment3.refreshLayout?.finishLoadMore(200)
            }
        })
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Mirrors the adapter rows in the same order, ahead of the adapter during the 100 ms gap
     * after a first page, so item clicks read the adapter's own rows.
     */
    var taskList : MutableList<TaskListBeen>? = ArrayList()
        private set

    override fun createPresenter() : EmptyPresenter3 {
        return EmptyPresenter3()
    }

    companion object {
        val TAG = TaskListFragment3::class.java.simpleName
        /**
         * The list must be Serializable at runtime or the cast throws, while a null list is stored
         * as null.
         */
        fun newInstance(types: List<TypesBean>?): Fragment {
            val args = Bundle()
            args.putSerializable("types", types as Serializable?)
            val fragment = TaskListFragment3()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 1-based page of the last request. Refresh and filter changes reset it to 1.
     */
    private var currentPage: Int = 1

    override fun getLayoutId(): Int = R.layout.fragment_all_task

    private var highType: Int = -1

    private var subType: Int = -1//类型

    fun requestTasks(
        limit: Int,
        pageIndex: Int,
        taskHighType: Int,
        typesStr: String?,
        typeCon: Int,
        sortType: Int
    ) {
        typeFilter = typesStr//筛选条件
        // These fields are stored before the request, so later refresh and load-more calls repeat
        // the same filter.
        currentPage = pageIndex
        highType = taskHighType
        subType = typeCon
        val params = RequestParams.buildTaskListParams(limit, pageIndex, taskHighType, typesStr, typeCon, sortType)
        val httpClient = HttpClient.getInstance()
        // pageIndex is captured by the callback, so a late reply is handled for the page it asked
        // for even if currentPage has moved since.
        httpClient.post(context, "/task/taskIndex", params, object : HttpCallback(context) {
            override fun onBody(responseStr: String) {
                val taskListRes = JSON.parseObject(responseStr, TaskListModel::class.java)

                // A null level or a code other than 1 drops the response with no change to the
                // list. A failed request only steps a later page back (onFailure).
                if (taskListRes == null) return
                if (taskListRes.code != 1) return
                if (taskListRes.data == null) return
                if (taskListRes.data.page == null) return
                if (taskListRes.data.page.list == null) return
                
                total = taskListRes.data.page.total
                val dataBeanList = taskListRes.data.page.list
                // Page 1 clears taskList and switches between the content and empty views. A
                // pageIndex of 0 or less skips both steps but still replaces the adapter rows. The
                // replacement waits 100 ms, while a later page is appended to the adapter at once.
                if (pageIndex <= 1) {
                    if (pageIndex == 1) {
                        taskList?.clear()
                        if (dataBeanList.isNotEmpty()) { //第一页有数据
                            showList()
                        } else {
                            showEmpty()
                        }
                    }
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        adapter!!.setNewData(dataBeanList)
                    },100)
                } else {
                    adapter!!.addData(dataBeanList)
                }
                // taskList grows with every accepted page, so pages 1 and 2 of 100 rows leave 200
                // entries.
                taskList!!.addAll(dataBeanList)
            }

            // The currentPage check leaves a newer page, or a refresh back to 1, untouched. For
            // example, page 3 failing while currentPage is still 3 sets it to 2.
            override fun onFailure(msg: String?) {
                // A failed later page is asked for again by the next load-more.
                if (pageIndex > 1 && currentPage == pageIndex) currentPage = pageIndex - 1
            }
        })
    }

    private fun showList() {
        showContentView()
    }

    private fun showEmpty(){
        showEmptyView()
    }


    /**
     * Every request asks for 100 rows. Load-more judges whether more pages exist from total rather
     * than from a short page.
     */
    private val pageSize: Int = 100

    private var isFirstLoad = true;

    fun fetchTasks() {
        // Clearing this flag lets updateFilter act from now on. The listener is notified and the
        // refresh indicator is closed after 200 ms, both without waiting for the reply.
        isFirstLoad = false;
        requestTasks(pageSize, currentPage, highType, typeFilter, subType, sortType)
        listener?.notifyRefresh()
        refreshLayout?.finishRefresh(200)
    }

    override fun reloadData() {
        fetchTasks();
    }

    //数据发生变化
    fun updateFilter(
        filter: String?,
        newHighType: Int,
        newSubType: Int,
        typeConIsChange: Boolean,
        sortTypeIsChange: Boolean
    ) {


        // taskList is emptied only while on page 1. This runs even when the check below returns
        // early.
        if (adapter != null) {
            if (currentPage == 1 ) {
                taskList!!.clear();
            }
        }

        // Until fetchTasks has run once, the new high type, sub type and filter are dropped rather
        // than stored.
        if (isFirstLoad) return;

        highType = newHighType
        subType = newSubType
        typeFilter = filter
        // A new filter starts again from its first page, as a refresh does.
        currentPage = 1

        fetchTasks()


    }

    /**
     * Only stores the value. It takes effect with the next request, such as a refresh or
     * load-more.
     */
    fun setHighType(type: Int) {
        highType = type
    }


    fun setItemClickListener() { //给item设置点击事件
        // Must run after the adapter exists, as it does in onViewCreated. An earlier call attaches
        // nothing.
        if (null == adapter) {
            return
        }
        adapter!!.setOnItemClickListener { adapter, view, position ->
            Log.e(TAG, "setOnItemClickListener: $position")

            // The tapped row is read from the adapter's data at that position, and taskList is
            // checked only for emptiness. The task id and high type are sent as strings, and types
            // carries the raw filter text.
            if (taskList!!.isEmpty()) return@setOnItemClickListener
            val taskListBean = adapter.data[position] as TaskListBeen
            val intent = Intent(context, TaskDetailActivity::class.java)
            intent.putExtra("TaskId", "" + taskListBean.taskId)
            intent.putExtra("highType", "" + highType)
            intent.putExtra("types", typeFilter)
            context!!.startActivity(intent)
        }
    }

    fun setListener(listener: RefreshListener?) {
        this.listener = listener
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

}
