package activityref

import android.app.Activity

/**
 * Holds the activity a deferred step finishes.
 */
class ActivityHolder(@JvmField val activity: Activity)
