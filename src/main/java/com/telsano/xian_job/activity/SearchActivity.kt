/*
 * Runs a keyword search for tasks: the screen starts on a quick-search panel with saved history
 * and suggested tasks, and switches to a paged result list once a result page arrives. Requests go
 * out through the presenter, and answers come back through the HomeTaskView callbacks:
 * showHomeTaskError gets the raw JSON of a result page, showHomeBanners gets history strings, and
 * showHomeTaskList gets suggested tasks. pageNum and totalCount are shared by the request side and
 * the callback. A new search resets pageNum to 1 so the callback replaces the rows, while
 * load-more increments it so the callback appends them.
 */
package com.telsano.xian_job.activity

import app.adapter3.HomeTopTaskAdapter
import app.adapter3.SearchHistoryAdapter
import app.adapter3.SearchTaskAdapter
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseActivity
import com.telsano.xian_job.model.SearchModel
import com.telsano.xian_job.model.json.HomeIndexTopTaskListBeen
import ezy.ui.layout.LoadingLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.presenter.SearchPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout as RefreshEvent
import app.mvp.view.HomeTaskView

/**
 * The type parameters tie the base activity to this view interface and to the presenter returned
 * by createPresenter.
 */
class SearchActivity : BaseActivity<HomeTaskView, SearchPresenter>(), HomeTaskView{

    var searchInput: EditText? = null
    private var cancelText: TextView? = null
    private var resultList: RecyclerView? = null
    var refreshLayout: SmartRefreshLayout? = null
    var footer: ClassicsFooter? = null
    private var loadingLayout: LoadingLayout? = null
    private var quickSearchView: ScrollView? = null
    private var historyLayout: LinearLayout? = null
    private var historyList: RecyclerView? = null
    private var historyAdapter: SearchHistoryAdapter? = null
    private var clearHistoryButton: AppCompatImageView? = null
    private var moreTaskLayout: LinearLayout? = null
    private var moreTaskList: RecyclerView? = null
    private var topTaskAdapter: HomeTopTaskAdapter? = null
    private var resultAdapter: SearchTaskAdapter? = null

    /**
     * Total hit count from the last successful result page, compared with the adapter's row count
     * to decide whether load-more sends another request.
     */
    private var totalCount = 0
    private val pageSize = 10
    /**
     * Page numbers start at 1, and every request uses the fixed pageSize of 10.
     */
    private var pageNum = 1

    override fun initView() {
        super.initView()

        setStatusBarColor(R.color.white);

        searchInput = findViewById(R.id.ed_search)
        cancelText = findViewById(R.id.tv_cancel)
        resultList = findViewById(R.id.rv)
        refreshLayout = findViewById(R.id.sfl)
        footer = findViewById(R.id.footer)
        loadingLayout = findViewById(R.id.frame_loading)
        quickSearchView = findViewById(R.id.llQuickSearch)
        historyLayout = findViewById(R.id.llSearchHistory)
        historyList = findViewById(R.id.rvSearchHistory)
        clearHistoryButton = findViewById(R.id.ivSearchDelHistory)
        moreTaskLayout = findViewById(R.id.llSearchMoreTask)
        moreTaskList = findViewById(R.id.rvSearchMoreTask)

        // Starts with results hidden and the quick-search panel shown, then asks the presenter for
        // history, which arrives through showHomeBanners.
        refreshLayout?.visibility = View.GONE
        quickSearchView?.visibility = View.VISIBLE
        presenter?.loadSearchHistory()
        cancelText?.setOnClickListener {
            // The panel's visibility doubles as the screen state: GONE means results are showing,
            // so cancel goes back to the panel instead of closing.
            if (quickSearchView!!.visibility == View.GONE) {
                refreshLayout?.visibility = View.GONE
                quickSearchView?.visibility = View.VISIBLE
            } else {
                finish()
            }
        }

        clearHistoryButton?.setOnClickListener {
            presenter.clearSearchHistory()
        }

        /*搜索列表页面*/
        resultList?.layoutManager = LinearLayoutManager(context)
        resultAdapter = SearchTaskAdapter()
        resultList?.adapter = resultAdapter
        // Must run after loadingLayout is assigned above, because showTip dereferences it with !!.
        showTip( "\u672a\u627e\u5230\u76f8\u5173\u4efb\u52a1");
        searchInput?.hint = "\u8f93\u5165\u4f60\u60f3\u641c\u7d22\u7684\u5173\u952e\u8bcd"
        // Only the IME search action is consumed. Returning false for other actions leaves them to
        // the system, and an empty query still consumes the action but sends nothing.
        searchInput?.setOnEditorActionListener ({ view, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(searchInput!!)
                val txtSearchContent: String = searchInput!!.text.toString()
                if (!TextUtils.isEmpty(txtSearchContent)) {
                    // The query is saved to history before the page-1 request, so the callback
                    // replaces the result list rather than appending.
                    presenter?.addSearchHistory(txtSearchContent);
                    pageNum = 1;
                    presenter!!.search(pageSize, pageNum, searchInput!!.text.toString());
                }
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        })
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshEvent) {
                pageNum = 1
                presenter!!.search(pageSize, pageNum, searchInput!!.text.toString())
                // The refresh indicator is closed 200 ms after the request is sent, without
                // waiting for the response.
                this@SearchActivity.refreshLayout?.finishRefresh(200)
            }

            override fun onLoadMore(refreshLayout: RefreshEvent) {
                // Example: with totalCount 25 and 20 rows shown, 25 - 20 > 0, so page 3 is
                // requested. With 20 of 20 shown, no request is sent and the footer switches to
                // no-more-data.
                pageNum++
                if (pageNum > 0 && resultAdapter != null) { //状态一. pageNum > 0  且 datas 存在的情况下，才有要比较元素个数的必要
                    if (totalCount - resultAdapter!!.data.size > 0) {
                        footer?.setNoMoreData(false)
                        presenter!!.search(pageSize, pageNum, searchInput!!.text.toString())
                        this@SearchActivity.refreshLayout?.finishLoadMore(200)
                    } else {
                        footer?.setNoMoreData(true)
                        this@SearchActivity.refreshLayout?.finishLoadMore(1000)
                    }
                }
            }
        })

        // Rows are result ListBean items, and the task id is passed to the detail screen as a
        // string extra named TaskId.
        resultAdapter!!.setOnItemClickListener { adapter, _, index ->
            val result = adapter.data[index] as SearchModel.DataBean.PageBean.ListBean?

            if (result == null) {
                return@setOnItemClickListener
            }
            val intent = Intent(context, TaskDetailActivity::class.java)
            intent.putExtra("TaskId", result.taskId.toString() + "");
            startActivity(intent)
        }


        historyAdapter = SearchHistoryAdapter()
        // Vertical scrolling is turned off so the history tags lay out at full height inside the
        // panel's ScrollView instead of scrolling on their own.
        val layoutManager = object : FlexboxLayoutManager(this@SearchActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        layoutManager.setFlexWrap(1)
        historyList?.layoutManager = layoutManager
        historyList?.adapter = historyAdapter
        historyAdapter?.setNewData(presenter?.history)
        // Falls back to an empty list when the presenter or its history is null. The click handler
        // below indexes into this list as captured here.
        val listHistory = presenter?.history ?: arrayListOf()

        if (listHistory.isEmpty()) {
            historyLayout?.visibility = View.GONE
        } else {
            historyLayout?.visibility = View.VISIBLE
        }

        // Picking a history entry fills the input and starts a page-1 search without adding the
        // entry to history again.
        historyAdapter?.setOnItemClickListener { _, _, position ->
            searchInput!!.setText(listHistory[position])
            pageNum = 1
            presenter!!.search(pageSize, pageNum, searchInput!!.text.toString())

        }
        topTaskAdapter =  HomeTopTaskAdapter()
        // Non-scrolling for the same reason as the history list, since it also sits inside the
        // panel's ScrollView.
        var topLayoutManager =object : LinearLayoutManager(this@SearchActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        moreTaskList!!.layoutManager = topLayoutManager;
        moreTaskList!!.adapter = topTaskAdapter
    }

    /**
     * An empty list hides the suggested-task section. Otherwise the click listener is registered
     * again on each call and reads from this call's list.
     */
    override fun showHomeTaskList(indexTopTasks: MutableList<HomeIndexTopTaskListBeen>) {
        if(indexTopTasks.isEmpty()){
            moreTaskLayout?.visibility = View.GONE
            return
        }
        moreTaskLayout?.visibility = View.VISIBLE
        topTaskAdapter?.setNewData(indexTopTasks);

        topTaskAdapter?.setOnItemClickListener { _, _, index ->
            var indexTopTask: HomeIndexTopTaskListBeen? = indexTopTasks[index];

            // Placeholder entries flagged isEmptyTop do not open a detail screen.
            if (indexTopTask == null || indexTopTask.isEmptyTop) {
                return@setOnItemClickListener;
            }

            val intent = Intent(context, TaskDetailActivity::class.java);
            intent.putExtra("TaskId", indexTopTask.taskId + "")
            context.startActivity(intent)
        }
    }

    /**
     * The strings are search history entries, and an empty list hides the history section.
     */
    override fun showHomeBanners(historyList: MutableList<String>) {
        if(historyList.isEmpty()){
            this.historyLayout?.visibility = View.GONE
            return
        }
        this.historyLayout?.visibility = View.VISIBLE
        this.historyAdapter?.setNewData(historyList)
    }

    /**
     * Parses one result page and switches the screen from the panel to the results.
     */
    override fun showHomeTaskError(searchData: String) {
        refreshLayout?.visibility = View.VISIBLE
        quickSearchView?.visibility = View.GONE
        val model = JSON.parseObject<SearchModel>(searchData, SearchModel::class.java)
        // When code is 1, the page total is stored and the rows are shown. Any other code shows
        // the model's msg as the empty-state tip.
        if (model.code == 1) {
            showTip("\u672a\u627e\u5230\u76f8\u5173\u4efb\u52a1");
            totalCount = model.data.page.total;
            // A total of zero shows the empty view and leaves the adapter untouched.
            if(totalCount <= 0){
                loadingLayout!!.showEmpty()
                return;
            }
            loadingLayout!!.showContent();
            val list = model.data.page.list;

            // Example: page 1 with 10 rows replaces the list, and page 2 with 10 rows appends
            // them, giving 20, which load-more then compares with totalCount.
            if (pageNum == 1) {
                resultAdapter!!.setList(list);
            } else {
                resultAdapter!!.addData(list);
            }

        } else {
            showTip(model.msg);
            loadingLayout!!.showEmpty()
        }

    }

    /**
     * Sets the loading and empty layouts, then writes the tip into the empty view's textTip
     * through the inflate listener when that view is inflated.
     */
    private fun showTip(tipMsg: String) {
        loadingLayout!!.setLoading(R.layout.include_empty_loading)
        loadingLayout!!.setEmpty(R.layout.include_empty_layout)
        loadingLayout!!.setOnEmptyInflateListener {
            it.findViewById<TextView>(R.id.textTip).setText(tipMsg)
        }
    }

    override fun showHomeTaskMessage(message: String) {
        showToast(message)
    }

    override fun createPresenter(): SearchPresenter {
        return SearchPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    /**
     * Forwards the count to showNetworkError from the base activity.
     */
    override fun setHomeTaskCount(totalCount: Int) {
        showNetworkError(totalCount)
    }
}
