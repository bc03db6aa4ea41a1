package app.mvp2

import app.callback2.ActionCallback
import app.permission.BasePresenter

/**
 * Does PresenterHolder's work for a screen: creates the presenter and the view through the
 * screen's factories, attaches the view, and detaches it again.
 */
class PresenterHelper<V : ActionCallback, P : BasePresenter<V>>(private val mvpCallback: MvpCallback<V, P>) {
    private var view: V? = null

    fun createPresenter() {
        mvpCallback.setPresenter(mvpCallback.createPresenter())
    }

    fun createView() {
        view = mvpCallback.createView()
    }

    fun attach() {
        mvpCallback.getPresenter().attachView(view)
    }

    fun detach() {
        mvpCallback.getPresenter().detachView()
    }
}
