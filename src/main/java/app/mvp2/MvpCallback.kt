package app.mvp2

import app.callback2.ActionCallback
import basepresenter.BasePresenter

/**
 * 使用MVP开发流程：
 * 1.使用Activity或者Fragment实现此接口；
 *
 */
interface MvpCallback<V : ActionCallback, P : BasePresenter<V>> {
    /**
     * presenter is mutable and non-null; implementers supply both factories below.
     */
    var presenter: P
    val view32: V
    fun createPresenter(): P
    fun createView(): V
}
