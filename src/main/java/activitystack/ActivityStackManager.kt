/*
 * Tracks open activities in a main stack and a temporary stack behind one shared instance.
 * Activities are pushed as they open and removed as they close. Finishing a stack calls finish on
 * each entry from oldest to newest and then empties that stack.
 */
package activitystack

import android.annotation.SuppressLint
import android.app.Activity
import java.util.ArrayList
import java.util.Stack

class ActivityStackManager {
    private val activities = Stack<Activity>()
    private val tempActivities: Stack<Activity> = Stack<Activity>()
    private val stackList: MutableList<Stack<Activity>> = ArrayList()

    fun addActivity(activity: Activity) {
        activities.push(activity)
    }

    fun addTempActivity(activity: Activity) {
        tempActivities.push(activity)
    }

    fun finishTempActivities() {
        for (activity in tempActivities) {
            activity.finish()
        }
        tempActivities.clear()
    }

    fun finishAll() {
        for (activity in activities) {
            activity.finish()
        }
        activities.clear()
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun removeTempActivity(activity: Activity) {
        if (tempActivities.size == 0) {
            return
        }
        tempActivities.remove(activity)
    }

    companion object {
        /**
         * The getter is renamed to sharedInstance because its default JVM name, getInstance, would
         * clash with the explicit getInstance function below; both return the same eagerly created
         * object.
         */
        @SuppressLint("StaticFieldLeak")
        @get:JvmName("sharedInstance")
        val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance(): ActivityStackManager {
            return instance
        }
    }
}
