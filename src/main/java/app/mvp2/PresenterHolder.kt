/*
 * Passes lifecycle events to a PresenterHelper built from the given MvpCallback: setup on
 * onCreate, detaching on onDestroy.
 */
package app.mvp2

import android.os.Bundle
import app.callback2.ActionCallback
import app.permission.BasePresenter

class PresenterHolder<V : ActionCallback, P : BasePresenter<V>>(mvpCallBack: MvpCallback<V, P>) : LifecycleListener<V, P> {
    /**
     * Nullable, but it is set only here, so the safe calls below never skip.
     */
    private var helper: PresenterHelper<V, P>? = PresenterHelper(mvpCallBack)

    override fun onCreate(savedInstanceState: Bundle?) {
        helper?.createPresenter()
        helper?.createView()
        helper?.attach()
    }


    override fun onDestroy() {
        helper?.detach()
    }

}
