/*
 * Base for paged, pull-to-refresh list screens without the back-button title bar. findViews binds
 * the refresh layout, loading layout, list and footer by fixed ids, and it must run before
 * showEmptyView. showEmptyView sets the empty-state tip, attaches the gesture listener and always
 * starts a refresh straight away.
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

abstract class BaseRefreshActivity<V, T : BasePresenter<V>> : BaseActivity<V, T>() {
    //UI Objects
    protected var refreshLayout: SmartRefreshLayout? = null
    protected var loadingLayout: LoadingLayout? = null
    protected var recyclerView: RecyclerView? = null
    protected var footer: ClassicsFooter? = null
    protected var totalCount = 0
    protected var pageSize = 20
    /**
     * One-based page index kept in step with the gestures. Subclasses read it in their hooks to
     * know which page to fetch.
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
                // Reset before the hook so that a pull always reloads from page 1, for example
                // after three load-mores have left it at 4.
                pageNumber = 1
                onRefresh()
                this@BaseRefreshActivity.refreshLayout?.finishRefresh(200)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the hook, so the first load-more asks for page 2.
                pageNumber++
                onLoadMore()
                this@BaseRefreshActivity.refreshLayout?.finishLoadMore(200)
            }
        })
        refreshLayout?.autoRefresh()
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
