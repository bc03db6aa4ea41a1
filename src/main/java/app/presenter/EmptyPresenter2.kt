/*
 * Presenter with no view type and empty start and stop hooks.
 */
package app.presenter

import app.permission.BasePresenter

class EmptyPresenter2 :BasePresenter<Any>(){
    override fun onStart() {}

    override fun onStop() {}
}
