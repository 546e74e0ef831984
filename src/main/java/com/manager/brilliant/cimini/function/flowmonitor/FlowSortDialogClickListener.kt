package com.manager.brilliant.cimini.function.flowmonitor

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

/**
 * The usage-access dialog of the data-usage page. [type] 0 is its button: the dialog closes and
 * the system's usage-access settings open for this app (the page reloads when the user comes
 * back with access granted). [type] 1 is the dialog closing: closed any other way while access is
 * still missing, the page has nothing to show and is left.
 */
class FlowSortDialogClickListener(
    private val activity: MMFlowSortActivity,
    private val type: Int,
) : View.OnClickListener, DialogInterface.OnDismissListener {

    override fun onClick(view: View?) {
        if (type != 0) return
        // The page is now waiting for the user's return from the settings.
        activity.returnFromSettings = true
        activity.permissionDialog?.dismissSafely()
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        try {
            activity.settingsLauncher.launch(intent)
        } catch (e: Exception) {
            // Some systems take no package in this screen's intent.
            activity.settingsLauncher.launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        if (type != 1 || activity.returnFromSettings || activity.isFinishing) return
        if (!MMFlowSortActivity.hasUsageStatsPermission()) {
            activity.onBackPressed()
        }
    }
}
