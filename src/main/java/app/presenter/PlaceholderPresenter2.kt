/*
 * Empty presenter typed to Any?, with no requests and empty lifecycle hooks.
 */
package app.presenter

import app.permission.BasePresenter

class PlaceholderPresenter2 : BasePresenter<Any?>() {
    override fun onAttach() {}

    override fun onDetach() {}
}
