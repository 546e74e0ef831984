package appstate

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * State of the running app: the context with the chosen locale, the cached first install time
 * (0 until read), and the activities alive now, kept by [lifecycleCallbacks].
 */
object AppState {
    @JvmStatic
    var localizedContext: Context? = null

    @JvmStatic
    var firstInstallTime: Long = 0L

    /** Live activities, oldest first; the last one is the top. */
    @JvmField
    val activities = CopyOnWriteArrayList<WeakReference<Activity>>()

    @JvmStatic
    var resumedActivity: WeakReference<Activity>? = null

    @JvmField
    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(WeakReference(activity))
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            resumedActivity = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            if (resumedActivity?.get() === activity) {
                resumedActivity = null
            }
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.removeAll { it.get() == null || it.get() === activity }
        }
    }
}
