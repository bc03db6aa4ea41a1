/*
 * Drives a paged, pull-to-refresh list on top of a view-binding activity. initView, which the base
 * onCreate calls after setContentView, looks up the refresh layout, list and loading layout by id,
 * installs the adapter from createAdapter and registers the pull listeners. A pull-down resets the
 * page to 1 and calls refresh; a pull-up advances the page and calls loadMore. The subclass
 * fetches data and passes it to setData, which decides from totalCount whether more pages exist,
 * replaces or appends items, and switches between the empty and content views.
 */
package com.calleno.base.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.calleno.base.widget.LoadingRefreshHeader
import ezy.ui.layout.LoadingLayout
import app.res3.ViewIds as IdRes
import app.res3.LayoutIds as LayoutRes

/**
 * 列表Activity基类，左侧下拉刷新 继承 BaseViewBindingActivity 主要负责主函数部分，生命周期，初始化
 * 以及带List刷新列表的主要通用逻辑处理流程部分
 */
abstract class BaseListVBActivity<T : ViewBinding, D, H : BaseViewHolder> :
    BaseViewBindingActivity<T>() {
    /**
     * True while a pull-down result is pending; setData uses it to replace rather than append
     * items, then resets it.
     */
    private var isRefreshing : Boolean = false
    /**
     * Item count across all pages; stays 0 unless setTotalCount is called, in which case setData
     * treats every page as the last.
     */
    private var totalCount = 0
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: BaseQuickAdapter<D, H>? = null
    private var loadingLayout: LoadingLayout? = null
    /**
     * One-based page number, changed only by the pull listeners or setPageIndex.
     */
    private var pageIndex: Int = 1
    private var pageSize: Int = 20


    abstract fun refresh()
    abstract fun loadMore()

    override fun initView() {
        initViews()
    }

    override fun onCreateDelegate(savedInstanceState: Bundle?) {
    }

    private fun initViews() {

        //下拉刷新控件
        refreshLayout = findViewById(IdRes.refresh)
        refreshLayout!!.setRefreshHeader(LoadingRefreshHeader(this))
        //上拉加载控件
        refreshLayout!!.setRefreshFooter(ClassicsFooter(this))

        //列表控件
        recyclerView = findViewById(IdRes.lv)
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView!!.setLayoutManager(linearLayoutManager)

        //加载中布局
        loadingLayout = findViewById(IdRes.frame_loading)
        loadingLayout!!.setLoading(LayoutRes.item_loading)
        loadingLayout!!.setEmpty(LayoutRes.common_empty_content)

        /**
         * 子Activity自己初始化[createAdapter]方法中的 预定义的[adapter]
         */
        //Adapter设置
        initAdapter()
        //设置刷新和加载监听
        setRefreshListeners()
    }

    private fun initAdapter() {
        //自定义Adapter
        adapter = createAdapter()
        //设置Adapter
        recyclerView?.setAdapter(getAdapter())
    }

    private fun setRefreshListeners() {
        refreshLayout?.setOnRefreshListener {
            isRefreshing = true
            setPageIndex(1)
            refresh()
        }

        refreshLayout?.setOnLoadMoreListener {
            isRefreshing = false
            // The page is advanced before loadMore runs, so the subclass reads the page it must
            // fetch through getPageIndex.
            setPageIndex(getPageIndex() + 1)
            loadMore()
        }
    }

    /**
     * 子类必须实现这个方法，来生成自己的adapter
     */
    abstract fun createAdapter(): BaseQuickAdapter<D, H>?

    /**
     * 设置是否能加载更多
     */
    fun setLoadMoreEnabled(enable: Boolean) {
        refreshLayout?.setEnableLoadMore(enable)
    }

    /**
     * 设置是否下拉刷新
     */
    fun setRefreshEnabled(enable: Boolean) {
        refreshLayout?.setEnableRefresh(enable)
    }

    fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount
    }

    fun setPullEnabled(enable: Boolean) {
        setLoadMoreEnabled(enable)
        setRefreshEnabled(enable)
    }

    open fun getPageIndex(): Int {
        return pageIndex
    }
    open fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    open fun getPageSize(): Int {
        return pageSize
    }

    fun getAdapter(): BaseQuickAdapter<D, H>? {
        return adapter
    }

    // Subclasses read the adapter as a property (the field itself is private).
    val BaseListVBActivity<T, D, H>.adapter: BaseQuickAdapter<D, H>? get() = getAdapter()

    fun getLoadingLayout(): LoadingLayout? {
        return loadingLayout
    }

    fun finishRefreshAndLoadMore() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    fun finishRefresh() {
        refreshLayout?.autoRefresh()
    }

    fun setLoadingState(loadingState: Int) {
        loadingLayout?.setEmpty(loadingState)
    }

    fun showLoading() {
        loadingLayout?.showLoading()
    }

    fun showContent() {
        loadingLayout?.showContent()
    }

    /**
     * 设置刷新成功或者加载更多成功时的数据
     */
    fun setData(datas: List<D>?) {
        // 最后一页，取消加载事件
        if (totalCount <= getPageIndex() * getPageSize()) {
            // The last page is reached once all items fit in the pages loaded so far: with
            // totalCount 45 and pageSize 20, page 3 gives 45 <= 60 and the footer closes with no
            // more data after 300 ms, while page 2 gives 45 <= 40, false, and load-more stays
            // enabled.
            refreshLayout?.finishLoadMore(300, true, true)
        } else {
            // 重新设置加载监听
            setLoadMoreEnabled(true)
        }

        // Page 1 means a fresh list, so old items are dropped before the new ones are added.
        if (getPageIndex() == 1) {
            adapter?.data?.clear()
        }

        if (this.isRefreshing) {
            adapter?.setList(datas)
        } else {
            // A null result appends nothing instead of failing.
            adapter?.addData(datas ?: ArrayList())
        }
        if (adapter?.data?.size == 0) {
            loadingLayout?.showEmpty()
        } else {
            loadingLayout?.showContent()
        }
        // Both indicators are closed whichever path was taken, and the mode flag is cleared for
        // the next pull.
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        isRefreshing = false
    }

}
