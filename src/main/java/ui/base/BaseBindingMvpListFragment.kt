/*
 * Combines the view-binding paged list fragment with a presenter. The presenter comes in through
 * setPresenter and is held in a field. A PresenterHolder built around this fragment gets onCreate
 * with the restored bundle, forwarded from onRestoreState, which the lazy base calls inside
 * onCreateView, and gets onDestroy after the fragment's own teardown. The fragment hands itself
 * out as the view type V, so a subclass must implement V.
 */
package ui.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.callback2.ActionCallback
import app.mvp2.LifecycleListener
import app.mvp2.MvpCallback
import app.mvp2.PresenterHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.permission.BasePresenter
import storage.ToastUtils

abstract class BaseBindingMvpListFragment<T:ViewBinding, V : ActionCallback, P : BasePresenter<V>, D,H : BaseViewHolder> :
        BaseListFragment<T,D,H>() ,ActionCallback, MvpCallback<V,P> {


    /***Mvp_code**/
    private var presenter: P?=null
    private var mvpDelegate: LifecycleListener<V, P>? = null

    /**
     * Builds the delegate on first use, so whichever of onRestoreState and onDestroy runs first
     * creates it and both then share one instance.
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

    override fun onRestoreState(bundle: Bundle?) {
        super.onRestoreState(bundle)
        ensureMvpDelegate().onCreate(bundle)
    }

    /**
     * The fallback createPresenter only returns the same field, so both calls throw unless
     * setPresenter ran first.
     */
    override fun getPresenter(): P {
       return presenter ?: createPresenter()
    }

    override fun createPresenter(): P {
       return presenter!!
    }

    /**
     * Shows msg as a toast and then stops the load-more indicator; with no context, both steps are
     * skipped.
     */
    override fun onItemClick(msg: String) {
        ToastUtils.show(context ?: return, msg)
        finishLoadMore()
    }

    override fun onItemSelected(msg: String, isSelection: Boolean) {
    }

    override fun onDestroy() {
        super.onDestroy()
        ensureMvpDelegate().onDestroy()
    }


    /**
     * The cast is unchecked because V is erased, so a subclass that does not implement V fails
     * only where the result is used as V.
     */
    override fun getMvpView(): V {
        return this as V
    }

    override fun createView(): V {
        return this as V
    }
}
