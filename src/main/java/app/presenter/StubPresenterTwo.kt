/*
 * Presenter with no behavior; both lifecycle hooks are empty.
 */
package app.presenter

import app.permission.BasePresenter

/**
 * 占位Presenter，什么都不做
 */

class StubPresenterTwo : BasePresenter<Any>() {
    override fun onStart() {

    }

    override fun onStop() {

    }
}
