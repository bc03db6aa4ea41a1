package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import manager.AppActivityManager
import android.app.Activity

/**
 * Ties a screen that added itself to AppActivityManager to its lifecycle: once destroyed it is
 * taken off the manager's stack again.
 */
class ActivityHelper(activity: Activity) {
    init {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    AppActivityManager.getInstance().removeActivity(activity)
                }
            }
        })
    }
}
