/*
 * Base for back-button screens that show a paged, pull-to-refresh list inside a LoadingLayout.
 * Subclasses first call findViews to bind the refresh layout, loading layout, list and footer by
 * fixed ids. They then call showEmptyView, which sets the empty-state tip and attaches one gesture
 * listener; that listener updates pageNumber before calling the abstract onRefresh or onLoadMore
 * hook. findViews must run first, because every field starts null and a safe call on a null field
 * does nothing.
 */
package com.telsano.xian_job.base

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.prinezo.xianjz.R
import ezy.ui.layout.LoadingLayout
import app.permission.BasePresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout

abstract class BaseBackRefreshActivity<V, T : BasePresenter<V>> : BaseBackActivity<V, T>() {
    //UI Objects
    protected var refreshLayout: SmartRefreshLayout? = null
    protected var loadingLayout: LoadingLayout? = null
    protected var recyclerView: RecyclerView? = null
    protected var footer: ClassicsFooter? = null
    /**
     * Subclasses return false to stop showEmptyView from starting a refresh on its own.
     */
    open fun isAutoRefresh(): Boolean {
        return true
    }

    protected var totalCount = 0
    protected var pageSize = 20
    /**
     * One-based page index. A pull resets it to 1, and each load-more adds one before the hook
     * runs, so after two load-mores the hook reads 3.
     */
    protected var pageNumber = 1

    protected fun showEmptyView(contextTip: String) {
        loadingLayout?.setLoading(R.layout.include_empty_loading)
        loadingLayout?.setEmpty(R.layout.include_empty_layout)
        loadingLayout?.setOnEmptyInflateListener { view: View ->
            val tvTip = view.findViewById<TextView>(R.id.textTip)
            tvTip.text = contextTip
        }
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNumber = 1
                onRefresh()
                // The header is told to close 200 ms after onRefresh returns. The same delay
                // closes the footer after onLoadMore.
                this@BaseBackRefreshActivity.refreshLayout?.finishRefresh(200)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNumber++
                onLoadMore()
                this@BaseBackRefreshActivity.refreshLayout?.finishLoadMore(200)
            }
        })
        if (isAutoRefresh()) {
            refreshLayout?.autoRefresh()
        }
    }

    protected fun findViews() {
        refreshLayout = findViewById(R.id.sflTaskManage)
        loadingLayout = findViewById(R.id.frame_loading)
        recyclerView = findViewById(R.id.rv)
        footer = findViewById(R.id.footer)
    }

    protected abstract fun onRefresh()
    protected abstract fun onLoadMore()
    protected fun setPullEnabled(enabled: Boolean) {
        // Turns both gestures on or off together, load-more first and then refresh.
        setLoadMoreEnabled(enabled)
        setRefreshEnabled(enabled)
    }

    protected fun setRefreshEnabled(enabled: Boolean) {
        refreshLayout?.setEnableRefresh(enabled)
    }

    protected fun setLoadMoreEnabled(enabled: Boolean) {
        refreshLayout?.setEnableLoadMore(enabled)
    }
}
