/*
 * Create and destroy hooks, generic over view and presenter; PresenterHolder implements them.
 */
package app.mvp2

import android.os.Bundle
import app.callback2.ActionCallback
import app.permission.BasePresenter

interface LifecycleListener<V : ActionCallback, P : BasePresenter<V>> {
    fun onCreate(savedInstanceState: Bundle?)
    fun onDestroy()
}
