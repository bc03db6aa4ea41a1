package com.telsano.xian_job.base

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.e_2
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.prinezo.xianjz.R
import ezy.ui.layout.LoadingLayout
import app.permission.BasePresenter
import yb.j_2

/**
 * Same paging rules as BaseBackRefreshActivity: pageNumber starts at 1, resets on refresh and
 * grows on load-more.
 */
abstract class BaseRefreshActivity<V, T : BasePresenter<V>> : BaseActivity<V, T>() {
    //UI Objects
    protected var refreshLayout: SmartRefreshLayout? = null
    protected var loadingLayout: LoadingLayout? = null
    protected var recyclerView: RecyclerView? = null
    protected var footer: ClassicsFooter? = null
    protected var totalCount = 0
    protected var pageSize = 20
    protected var pageNumber = 1

    protected fun showEmptyView(contextTip: String) {
        loadingLayout?.e(R.layout.include_empty_loading)
        loadingLayout?.d(R.layout.include_empty_layout)
        loadingLayout?.f { view: View ->
            val tvTip = view.findViewById<TextView>(R.id.textTip)
            tvTip.text = contextTip
        }
        refreshLayout?.M(object : e_2 {
            override fun d(refreshLayout: j_2) {
                // Reset before onRefresh so the subclass requests page 1.
                pageNumber = 1
                onRefresh()
                this@BaseRefreshActivity.refreshLayout?.a(200)
            }

            override fun e(refreshLayout: j_2) {
                // Incremented before onLoadMore; the first load-more after a refresh reads 2.
                pageNumber++
                onLoadMore()
                this@BaseRefreshActivity.refreshLayout?.x(200)
            }
        })
        // Unlike BaseBackRefreshActivity there is no isAutoRefresh() gate; this always runs after
        // the handlers are set.
        refreshLayout?.u()
    }

    /**
     * An id missing from the layout leaves its field null; later ?. calls then do nothing.
     */
    protected fun findViews() {
        refreshLayout = findViewById(R.id.sflTaskManage)
        loadingLayout = findViewById(R.id.frame_loading)
        recyclerView = findViewById(R.id.rv)
        footer = findViewById(R.id.footer)
    }

    protected abstract fun onRefresh()
    protected abstract fun onLoadMore()
}
