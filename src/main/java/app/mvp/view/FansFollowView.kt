package app.mvp.view

import app.permission.BaseView

/**
 * "My follows" list screen; the presenter only needs its context.
 */
interface FansFollowView : BaseView
