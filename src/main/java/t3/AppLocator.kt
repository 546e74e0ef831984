package t3

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * Finds the running application from anywhere in the process.
 */
object AppLocator {
    /**
     * When the recall notifications were last checked (MApp's launchTime), so that checks
     * closer than two seconds apart are skipped.
     */
    @JvmField
    var launchTime: Long = 0

    @JvmStatic
    fun getContext(): Context = Utils.getApp()

    @JvmStatic
    fun getApp(): Application = Utils.getApp()
}
