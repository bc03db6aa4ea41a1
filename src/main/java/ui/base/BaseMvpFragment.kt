/*
 * Gives a lazy binding fragment a presenter, without list support. setPresenter stores the
 * presenter. A PresenterHolder built around this fragment gets onCreate with the saved state and
 * onDestroy after the fragment's own teardown. initView and onRestoreState do nothing here, and
 * the fragment hands itself out as the view type V.
 */
package ui.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.callback2.ActionCallback
import app.mvp2.LifecycleListener
import app.mvp2.MvpCallback
import app.mvp2.PresenterHolder
import app.permission.BasePresenter
import storage.ToastUtils

abstract class BaseMvpFragment<T : ViewBinding, V : ActionCallback, P : BasePresenter<V>> : BaseLazyFragment<T>() , ActionCallback, MvpCallback<V,P> {


    /***Mvp_code**/
    private var presenter: P?=null
    private var mvpDelegate: LifecycleListener<V, P>? = null

    /**
     * Created lazily so onCreate and onDestroy share one delegate instance.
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

    }

    override fun onRestoreState(bundle: Bundle?) {
    }


    /**
     * Both getPresenter and createPresenter throw until setPresenter has supplied a presenter.
     */
    override fun getPresenter(): P {
        return presenter!!
    }

    override fun createPresenter(): P {
       return presenter!!
    }

    override fun onItemClick(msg: String) {
        // Only toasts, unlike the list variants, and does nothing when there is no context.
        context?.let { ToastUtils.show(it, msg) }
    }

    override fun onItemSelected(msg: String, isSelection: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate sees onCreate here, before any view exists; the list variants forward it
        // from state restoration instead.
        ensureMvpDelegate().onCreate(savedInstanceState)
    }
    override fun onDestroy() {
        super.onDestroy()
        ensureMvpDelegate().onDestroy()
    }


    /**
     * Unchecked cast; the subclass must implement V.
     */
    override fun getMvpView(): V {
        return this as V
    }

    override fun createView(): V {
        return this as V
    }
}
