package app.job

import app.permission.BasePresenter

/**
 * Adds nothing to BasePresenter; its view type is Any.
 */
class EmptyPresenter : BasePresenter<Any>()
