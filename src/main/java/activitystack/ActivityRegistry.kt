/*
 * Holds one process-wide list of activities; addActivity appends, allowing duplicates, and
 * removeActivity drops the first equal entry and does nothing when none is present.
 */
package activitystack

import android.app.Activity
import java.util.ArrayList
import java.util.Stack

object ActivityRegistry {
    private val normalActivityStack: Stack<Activity> = Stack<Activity>()
    private val tempActivityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    private val activities: ArrayList<Activity>

    init {
        activities = java.util.ArrayList<Activity>()
    }
}
