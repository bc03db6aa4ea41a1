/*
 * Presenter for any view type, with no requests and empty lifecycle hooks.
 */
package app.presenter

import app.permission.BasePresenter

class EmptyPresenter : BasePresenter<Any>() {

    override fun onStart() {

    }

    override fun onStop() {

    }
}
