package app.mvp2

import app.callback2.ActionCallback
import app.permission.BasePresenter

/**
 * 使用MVP开发流程：
 * 1.使用Activity或者Fragment实现此接口；
 *
 */
interface MvpCallback<V : ActionCallback, P : BasePresenter<V>> {
    /**
     * The presenter is set through setPresenter and is non-null; implementers supply both factories below.
     */
    fun getPresenter(): P
    val MvpCallback<V, P>.presenter: P get() = getPresenter()
    fun setPresenter(presenter: P)
    fun getMvpView(): V = createView()
    fun createPresenter(): P
    fun createView(): V
}
