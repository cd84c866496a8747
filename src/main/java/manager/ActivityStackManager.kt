package manager

import android.app.Activity

/** The live activities, oldest first (BaseActivity adds and removes them). */
class ActivityStackManager private constructor() {
    val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    /** Drops an activity that is being destroyed. */
    fun finishActivity(activity: Activity) {
        activities.remove(activity)
    }

    /** The screen on top, leaving out those that are closing. */
    fun currentActivity() = activities.lastOrNull { !it.isFinishing }

    companion object {
        private val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
