package monitor

import app.lifecycle.ForegroundTracker

/**
 * Started by the recall loading page: has the foreground tracker take the current top activity
 * again, so that coming back from the page's interstitial is not taken for the app returning to the
 * foreground (no hot splash over the feature the page opens).
 */
object MMAppLifecycleMonitor {
    @JvmStatic
    fun start() {
        ForegroundTracker.refreshTopActivity()
    }
}
