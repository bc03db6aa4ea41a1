/*
 * Base for view-binding screens with a back-button title bar that show a paged, pull-to-refresh
 * list. findViews binds the list widgets by fixed ids and must run before showEmptyView.
 * showEmptyView sets the empty tip, connects the refresh and load-more gestures to the abstract
 * onRefresh and onLoadMore, and can start a refresh itself. showLoading and hideLoading switch the
 * LoadingLayout between its loading and content states.
 */
package com.telsano.xian_job.base.vb

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.prinezo.xianjz.R
import ezy.ui.layout.LoadingLayout
import androidx.viewbinding.ViewBinding
import app.permission.BasePresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout

abstract class BaseBackRefreshVBActivity<T : ViewBinding, V, P : BasePresenter<V>> : BaseBackVBActivity<T, V, P>() {
    //UI Objects
    protected var refreshLayout: SmartRefreshLayout? = null
    protected var loadingLayout: LoadingLayout? = null
    protected var recyclerView: RecyclerView? = null
    protected var footer: ClassicsFooter? = null
    /**
     * Override to return false when the first load should not start from showEmptyView.
     */
    open fun isAutoRefresh(): Boolean {
        return true
    }

    protected var totalCount = 0

    /**
     * One-based page: reset to 1 on a pull and raised by one before each load-more hook.
     */
    protected var pageNumber = 1
    protected fun showLoading() {
        loadingLayout?.showLoading()
    }

    protected fun hideLoading() {
        loadingLayout?.showContent()
    }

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
                // The qualifier selects the activity's no-argument hook rather than the listener
                // method with the same name.
                this@BaseBackRefreshVBActivity.onRefresh()
                this@BaseBackRefreshVBActivity.refreshLayout?.finishRefresh(200)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNumber++
                this@BaseBackRefreshVBActivity.onLoadMore()
                // The footer closes 200 ms after the hook returns, as the header does after a
                // refresh.
                this@BaseBackRefreshVBActivity.refreshLayout?.finishLoadMore(200)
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
}
