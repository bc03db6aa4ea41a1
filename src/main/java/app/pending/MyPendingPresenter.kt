package app.pending

import app.permission.BasePresenter

/**
 * Presenter for screens that make no requests of their own (web pages, static tabs).
 */
class MyPendingPresenter : BasePresenter<Any?>()
