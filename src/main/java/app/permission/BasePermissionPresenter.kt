/*
 * Presenter base that also implements PermissionCallbacks and adds no members of its own.
 */
package app.permission

import app.guard.PermissionCallbacks

abstract class BasePermissionPresenter<V : BaseView> : BasePresenter<V>(),
    PermissionCallbacks
