/*
 * Grid page base built on a view-binding activity and a presenter. initViews finds the refresh,
 * grid and loading views by id, creates and attaches the adapter, and wires the refresh blocks.
 * Only after that does it store createPresenter's result. The PresenterHolder's onCreate runs from
 * onPostInit, and its onDestroy runs before the parent's teardown. One page counter links the
 * refresh blocks to the subclass's loadData and loadMoreData.
 */
package com.calleno.base.ui.activity

import android.os.Bundle
import android.widget.BaseAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.calleno.base.widget.LineGridView
import com.calleno.base.widget.LoadingRefreshHeader
import ezy.ui.layout.LoadingLayout
import app.callback2.ActionCallback
import app.permission.BasePresenter
import app.mvp2.LifecycleListener
import app.mvp2.MvpCallback
import app.mvp2.PresenterHolder
import res.IdRes
import res.LayoutRes

abstract class BaseGridMvpVBActivity<T : androidx.viewbinding.ViewBinding, V : ActionCallback, P : BasePresenter<V>, D : Any>
    : BaseViewBindingActivity<T>(), ActionCallback , MvpCallback<V, P> {

    private var presenter: P? = null

    /**
     * Unchecked casts of this, so the subclass must implement V itself.
     */
    override val view: V get() = this as V

    override fun getMvpView(): V = this as V

    override fun setPresenter(presenter: P) { this.presenter = presenter }

    /**
     * Throws until initViews has stored a presenter.
     */
    override fun getPresenter(): P { return presenter!! }

    override fun initViews() {
        bindViews()

        setPresenter(createPresenter())
    }

    //==============================================================================================
    // Lifecycle
    //-----------------------------------------------------------------------------------------------

    override fun onPostInit(savedInstance: Bundle?) {
        // The holder's onCreate is tied to the onPostInit hook here, not onPreInit.
        delegate.onCreate(savedInstance)
    }

    override fun onDestroy() {
        delegate.onDestroy()
        super.onDestroy()
    }

    //==============================================================================================
    // Fields
    //-----------------------------------------------------------------------------------------------

    open protected var refreshLayout: SmartRefreshLayout? = null
    open protected var gridView: LineGridView? = null
    protected open var loadingLayout: LoadingLayout? = null

    protected val adapter: BaseAdapter? get() = _adapter

    private var _adapter: BaseAdapter? = null
        private set(value) { field = value }

    /**
     * Built from this activity on first access, then reused for every later access.
     */
    protected val delegate: LifecycleListener<V, P> get() = _delegate ?: PresenterHolder<V, P>(this).also { _delegate = it }

    private var _delegate: LifecycleListener<V, P>? = null
        private set(value) { field = value }

    //==============================================================================================
    // Adapter function
    //-----------------------------------------------------------------------------------------------

    abstract protected fun createAdapter(): BaseAdapter

    abstract protected fun loadData()

    abstract protected fun loadMoreData()

    //==============================================================================================
    // View function
    //-----------------------------------------------------------------------------------------------

    protected fun setupRefresh() {
        refreshLayout?.run {
            // L's block resets page to 1 then calls loadData; K's block increments page then calls
            // loadMoreData. So page becomes 2 on the first K block and returns to 1 on any L
            // block.
            L {
                page = 1
                loadData()
            }
            K {
                page += 1
                loadMoreData()
            }
        }
    }

    /**
     * Views come from findViewById with resource ids, not from the binding T. Each call is
     * null-safe, so a layout lacking an id just skips that view's setup.
     */
    private fun bindViews() {
        refreshLayout = findViewById(IdRes.refresh)
        refreshLayout?.setRefreshHeader(LoadingRefreshHeader(this))
        refreshLayout?.setRefreshFooter(ClassicsFooter(this))

        gridView = findViewById(IdRes.grid)

        loadingLayout = findViewById(IdRes.frame_loading)
        loadingLayout?.setLoading(LayoutRes.item_loading)
        loadingLayout?.setEmpty(LayoutRes.common_empty_content)

        setupAdapter()
        setupRefresh()

    }

    //==============================================================================================
    // Adapter binding
    //-----------------------------------------------------------------------------------------------

    protected open fun setupAdapter() {
        // Created whether or not a grid view exists, and attached only if one does.
        _adapter = createAdapter()
        gridView?.setAdapter(adapter)
    }

    /**
     * Starts at 1, the same value the L block resets to.
     */
    protected open var page = 1
        set(value) { field = value }

    protected val items = arrayListOf<D>()

}
