/*
 * Base for list pages backed by a RecyclerView and a BaseQuickAdapter. initViews binds the refresh
 * layout, the list and the loading layout, then creates the adapter. It also wires refresh blocks
 * that set page and isRefresh before calling the subclass's loadData or loadMoreData. onPreInit
 * does nothing here.
 */
package com.calleno.base.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.calleno.base.ui.BaseActivity
import com.calleno.base.widget.LoadingRefreshHeader
import ezy.ui.layout.LoadingLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import res.IdRes
import res.LayoutRes

abstract class BaseListActivity<D : Any?, H : BaseViewHolder> : BaseActivity() {

    //==============================================================================================
    // Lifecycle
    //-----------------------------------------------------------------------------------------------

    override fun onPreInit(savedInstance: Bundle?) {

    }

    override fun initViews() {
        bindViews()
    }

    //==============================================================================================
    // Fields
    //-----------------------------------------------------------------------------------------------

    open protected var refreshLayout: SmartRefreshLayout? = null
    open protected var recyclerView: RecyclerView? = null
    open protected var loadingLayout: LoadingLayout? = null

    /**
     * Null until initViews runs setupAdapter.
     */
    protected val adapter: BaseQuickAdapter<D, H>? get() = _adapter

    private var _adapter: BaseQuickAdapter<D, H>? = null
        private set(value) {
            field = value
        }

    //==============================================================================================
    // Adapter function
    //-----------------------------------------------------------------------------------------------

    abstract protected fun createAdapter(): BaseQuickAdapter<D, H>

    abstract protected fun loadData()

    abstract protected fun loadMoreData()

    //==============================================================================================
    // View function
    //-----------------------------------------------------------------------------------------------

    private fun setupRefresh() {
        refreshLayout?.run {
            // L's block marks a refresh and resets page to 1; K's block marks a load-more and adds
            // one. Example: after two K blocks page is 3 with isRefresh false, and an L block
            // makes them 1 and true.
            L {
                isRefresh = true
                page = 1
                loadData()
            }
            K {
                isRefresh = false
                page += 1
                loadMoreData()
            }
        }
    }

    private fun bindViews() {
        refreshLayout = findViewById(IdRes.refresh)
        // These non-null assertions throw unless the layout has views with ids refresh, lv and
        // frame_loading.
        refreshLayout!!.setRefreshHeader(LoadingRefreshHeader(this))
        refreshLayout!!.setRefreshFooter(ClassicsFooter(this))

        recyclerView = findViewById(IdRes.lv)
        // A vertical LinearLayoutManager is set before setupAdapter attaches the adapter.
        recyclerView!!.layoutManager = LinearLayoutManager(this)

        loadingLayout = findViewById(IdRes.frame_loading)
        loadingLayout!!.setLoading(LayoutRes.item_loading)
        loadingLayout!!.setEmpty(LayoutRes.common_empty_content)

        setupAdapter()
        setupRefresh()
    }

    //==============================================================================================
    // Adapter binding
    //-----------------------------------------------------------------------------------------------

    private fun setupAdapter() {
        _adapter = createAdapter()
        recyclerView?.setAdapter(adapter)
    }

    /**
     * Starts at 1, the value an L block restores.
     */
    protected open var page = 1
    /**
     * Lets loadData and loadMoreData implementations see which block triggered them; false until
     * the first L block runs.
     */
    protected var isRefresh = false

}
