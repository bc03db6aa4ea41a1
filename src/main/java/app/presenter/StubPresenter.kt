/*
 * Presenter with no behavior: start and stop do nothing.
 */
package app.presenter

import app.permission.BasePresenter

/**
 * 占位Presenter，什么都不做
 */

class StubPresenter : BasePresenter<Any>() {
    override fun onStart() {

    }

    override fun onStop() {

    }
}
