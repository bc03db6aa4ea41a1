package app.job

import base.BasePresenter

/**
 * Adds nothing to BasePresenter; its view type is Any.
 */
class EmptyPresenter : BasePresenter<Any>()
