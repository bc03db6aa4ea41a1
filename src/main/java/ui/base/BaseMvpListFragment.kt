/*
 * Adds presenter handling to the BaseFragment-based paged list. setPresenter stores the presenter.
 * A PresenterHolder built around this fragment gets the bundle passed to restoreState as its
 * onCreate, and gets onDestroy after the fragment's own teardown. Item clicks show a toast and end
 * the load-more indicator. The fragment hands itself out as the view type V, which a subclass must
 * implement.
 */
package ui.base

import android.os.Bundle
import android.view.View
import app.callback2.ActionCallback
import app.mvp2.LifecycleListener
import app.mvp2.MvpCallback
import app.mvp2.PresenterHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.permission.BasePresenter
import storage.ToastUtils

abstract class BaseMvpListFragment<V : ActionCallback, P : BasePresenter<V>, D, H : BaseViewHolder> :
        BaseListVmFragment<D, H>() , ActionCallback, MvpCallback<V,P> {


    /***Mvp_code**/
    private var presenter: P?=null
    private var mvpDelegate: LifecycleListener<V, P>? = null

    /**
     * Built on first use, so restoreState and onDestroy reach the same delegate.
     */
    private fun ensureMvpDelegate(): LifecycleListener<V, P> {
        if (mvpDelegate == null) {
            mvpDelegate = PresenterHolder<V, P>(this)
        }
        return mvpDelegate!!
    }

    override fun setPresenter(presenter: P) {
        this.presenter = presenter
    }

    override fun initView(view: View) {
        super.initView(view)
    }

    /**
     * Replaces the parent's empty restoreState; the delegate's onCreate happens only when
     * BaseFragment calls this.
     */
    override fun restoreState(bundle: Bundle?) {
        ensureMvpDelegate().onCreate(bundle)
    }

    /**
     * Falls back to createPresenter, which returns the same field, so both throw before
     * setPresenter.
     */
    override fun getPresenter(): P {
       return presenter ?: createPresenter()
    }

    override fun createPresenter(): P {
       return presenter!!
    }

    override fun onItemClick(msg: String) {
        // Without a context, the toast and finishLoadMore are both skipped.
        ToastUtils.show(context ?: return, msg)
        finishLoadMore()
    }

    override fun onItemSelected(msg: String, isSelection: Boolean) {
    }

    override fun onDestroy() {
        super.onDestroy()
        ensureMvpDelegate().onDestroy()
    }


    override fun getMvpView(): V {
        return this as V
    }

    override fun createView(): V {
        return this as V
    }
}
