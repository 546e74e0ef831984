package t3

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * Finds the running application from anywhere in the process.
 */
object AppLocator {
    @JvmStatic
    fun getContext(): Context = Utils.getApp()
}
