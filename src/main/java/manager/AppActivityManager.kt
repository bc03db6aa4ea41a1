package manager

import android.annotation.SuppressLint
import android.app.Activity
import java.util.Stack

/**
 * The task app's open activities, newest last. Screens add themselves when created and remove
 * themselves when destroyed; logout and account switches finish them all.
 */
class AppActivityManager {
    private val activities = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activities.push(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Finishes the given activity, or the newest one when none is given.
     */
    fun finishActivity(activity: Activity? = if (activities.isEmpty()) null else activities.peek()) {
        activity ?: return
        activities.remove(activity)
        activity.finish()
    }

    fun finishAllActivities() {
        for (activity in activities) {
            activity.finish()
        }
        activities.clear()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @get:JvmName("sharedInstance")
        val instance = AppActivityManager()

        @JvmStatic
        fun getInstance(): AppActivityManager {
            return instance
        }
    }
}
