/*
 * Sends the user to system notification settings. setupViews logs a page event, and tapping the
 * container builds a settings intent from the app's ApplicationInfo, starts it if one is found,
 * and dismisses either way. getIntent first tries the app notification settings screen and falls
 * back to the app details screen. It returns null when neither has a matching activity or when the
 * context is gone.
 */
package com.manager.brilliant.cimini.function.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseBindingDialog
import com.manager.brilliant.cimini.function.base.BaseViewModel
import app.binding.SingleFrameBaseBinding
import kotlin.reflect.full.a_2

class NotificationGuideDialog: BaseBindingDialog<BaseViewModel, SingleFrameBaseBinding>() {
    override fun setupViews() {
        a_2.S("event_notifications_guide_page_show")
        binding.container.setOnClickListener {
            // If the context or the intent is null, nothing starts but the dialog is still
            // dismissed.
            context?.applicationInfo?.let { getIntent(it) }?.run { startActivity(this) }
            dismiss()
        }
    }

    override fun configureDialog(dialog: Dialog) {

    }

    override fun getLayoutId() = layoutRes

    override fun setupViewModel() {

    }
    val layoutRes: Int = R.layout.c3

    fun getIntent(info: ApplicationInfo): Intent? {
        val context = context
        if (context == null) {
            return null
        }

        val intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        // The package goes under "app_package" and also under android.provider.extra.APP_PACKAGE,
        // with the uid under "app_uid", so a settings screen reading either key finds it.
        intent.putExtra("app_package", info.packageName)
        intent.putExtra(
            "android.provider" + ".extra.APP_PACKAGE",
            info.packageName)
        intent.putExtra("app_uid", info.uid)
        val resolveInfoList =
            context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // Querying with MATCH_DEFAULT_ONLY ensures an intent is returned only when some activity
        // can handle it, so startActivity is never handed an unresolvable one.
        if (resolveInfoList.size > 0) {
            return intent
        }

        // Fallback: open the app details settings
        val intent2 = Intent()
        intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent2.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // The app details screen identifies the app through a package: URI rather than through
        // extras.
        intent2.data = Uri.fromParts("package", info.packageName, null)
        val resolveInfoList2 =
            context.packageManager.queryIntentActivities(intent2, PackageManager.MATCH_DEFAULT_ONLY)
        if (resolveInfoList2.size > 0) {
            return intent2
        }
        return null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    override fun onStop() {
        super.onStop()

    }
}
