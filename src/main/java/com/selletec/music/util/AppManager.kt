/*
 * Keeps a global list of activities that callers register and unregister, and finishes those
 * matching a class name, all but one name, or all of them. Finishing removes an activity from the
 * list only when it is already finishing, or in finishAll.
 */
package com.selletec.music.util

import android.app.Activity

object AppManager {
    var activities: MutableList<Activity> = mutableListOf()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishOneActivity(activityName: String) {
        try {
            // Loops over a copy so that removing entries inside the loop does not disturb the
            // iteration.
            activities.toList().forEach {
                if (it.javaClass.name == activityName) {
                    if (it.isFinishing) {
                        activities.remove(it)
                    } else {
                        it.finish()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun finishOtherActivity(activityName: String) {
        activities.toList().forEach {
            if (it.javaClass.name != activityName) {
                if (it.isFinishing) {
                    activities.remove(it)
                } else {
                    it.finish()
                }
            }
        }
    }

    fun finishAll() {
        activities.forEach {
            if (!it.isFinishing) {
                it.finish()
            }
        }
        activities.clear()
    }
}
