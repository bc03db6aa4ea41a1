package app.job

import app.callback2.ActionCallback
import app.permission.BasePresenter

/**
 * Adds nothing to BasePresenter; its view is the screen's ActionCallback.
 */
class EmptyPresenter : BasePresenter<ActionCallback>()
