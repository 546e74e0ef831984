/*
 * Handles the two buttons of the usage-access guide dialog on SelectLockAppsActivity, chosen by
 * mode. Mode 0 logs the click, opens the system usage-access settings through the activity's
 * launcher, and sets pendingDialogCheck. Any other mode closes the dialog, leaves the activity if
 * usage-stats access is still missing, and logs the close.
 */
package com.velnozo.applock

import analytics.EventReporter
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.manager.brilliant.cimini.function.main.MMMainActivity
import kotlin.jvm.internal.p_2
import kotlin.reflect.full.a_2
import app.permission.MediaFetcher

class AppLockDialogClickListener(
    val activity: SelectLockAppsActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // 跳转到使用情况访问设置
                EventReporter.prepare()
                a_2.R(null, "event_authority_dialog_click", linkedMapOf("authority" to "app lock"))
                try {
                    val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                    activity.activityLauncher.launch(intent)
                    // The flag is set only if launch returns without throwing.
                    activity.pendingDialogCheck = true
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
            else -> {
                // 取消：关闭 dialog，没权限时关闭 activity
                activity.guideDialog?.dismissSafely()
                if (!MediaFetcher.hasUsageStatsPermission(activity)) {
                    // As in mode 0 of ActivityResultDispatcher, the main screen starts only when
                    // p_2.Q returns true, and finish runs regardless.
                    if (p_2.Q(activity)) {
                        MMMainActivity.start(activity, false)
                    }
                    activity.finish() // 确保没权限就退出
                }
                a_2.R(null, "event_authority_dialog_close", linkedMapOf("authority" to "app lock"))
            }
        }
    }
}
