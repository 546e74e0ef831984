/*
 * Routes view clicks for many screens through one listener. Each instance holds a target object
 * and an integer action fixed at construction, and onClick picks a branch by that action, casts
 * the target to the type that branch expects and calls into it. Most branches close or back out of
 * an activity, hand the click to a static method on the target's type, report a scan-result click
 * before cleaning or returning to the main screen, or launch an intent for settings, the store
 * page or a web page. Instances share no state; the caller must pair each action with a target of
 * the matching type.
 */
package com.applovin.mediation.nativeAds

import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.inmobi.media.O6
import com.inmobi.media.k2_2
import com.inmobi.media.o8_2
import com.manager.brilliant.cimini.MApp
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.MMCleanActivity
import com.manager.brilliant.cimini.function.clean.garbage.MMGarbageDisplayFragment
import com.manager.brilliant.cimini.function.clean.notification.MMNotificationCleanActivity
import com.manager.brilliant.cimini.function.clean.notification.MMNotificationDetailsFragment
import com.manager.brilliant.cimini.function.clean.notification.MMNotificationGuideFragment
import com.manager.brilliant.cimini.function.clean.tiktok.MMTikTokCleanDisplayFragment
import com.manager.brilliant.cimini.function.clean.whatsapp.MMWhatsAppDisplayFragment
import com.manager.brilliant.cimini.function.deviceinfo.MMDeviceInfoActivity
import com.manager.brilliant.cimini.function.dialog.BaseDialog
import com.manager.brilliant.cimini.function.dialog.NotificationGuideDialog
import com.manager.brilliant.cimini.function.files.ui.MMFileScanActivity
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.main.MMOpenNotificationActivity
import com.manager.brilliant.cimini.function.notificationbar.MMNotificationToolbarActivity
import com.manager.brilliant.cimini.function.rateus.FiveStarPraiseManager
import com.manager.brilliant.cimini.function.rateus.RateUsDialog
import com.manager.brilliant.cimini.function.security.MMScanResultActivity
import com.manager.brilliant.cimini.function.service.MiraManagerService
import com.manager.brilliant.cimini.function.splash.MMSplashActivity
import com.manager.brilliant.cimini.function.util.AdDispatcher
import com.manager.brilliant.cimini.function.util.NotificationSpUtils
import com.manager.brilliant.cimini.function.web.MMCommonWebActivity
import app.util.AppHelper
import t3.AppLocator
import java.util.HashMap
import java.util.LinkedHashMap

// Shared click listener: [action] selects the handler, [target] is the object it acts on.
class a_2(
    @JvmField val target: Any,
    @JvmField val action: Int,
) : View.OnClickListener {

    /**
     * Every branch casts target without a check, so a target that does not match its action throws
     * ClassCastException on the click, not when the listener is built. Because action and target
     * never change after construction, one instance always runs the same branch.
     */
    override fun onClick(view: View) {
        when (action) {
            18 -> {
                // Action 16 starts this activity on top of the notification settings screen, and
                // this click just finishes it.
                val activity: MMOpenNotificationActivity = target as MMOpenNotificationActivity
                activity.finish()
            }
            0 -> {
                val nativeAd: MaxNativeAd = target as MaxNativeAd
                // Passes both the ad and the view that was clicked to MaxNativeAdView.b.
                MaxNativeAdView.b(nativeAd, view)
            }

            1 -> {
                // pending: textinput.SearchInputHolder (Material's text-field end icons; the served library handles their clicks)
                // val holder: SearchInputHolder = target as SearchInputHolder
                // val editText = holder.editText
                // // If the field is not bound yet, nothing is cleared and the icon is left
                // // unchanged.
                // if (editText != null) {
                    // editText.text?.clear()
                    // holder.refreshIconState()
                // }
            }

            2 -> {
                // pending: textinput.SettingsItemHolder
                // (target as SettingsItemHolder).toggleDropdown()
            }

            3 -> {
                // pending: textinput.PasswordFieldHolder
                // val holder: PasswordFieldHolder = target as PasswordFieldHolder
                // val textField = holder.textField
                // if (textField != null) {
                    // // The caret is read before the transformation changes, because swapping
                    // // transformationMethod can reset the selection; it is restored afterwards so
                    // // the caret stays in place.
                    // val selectionEnd = textField.selectionEnd
                    // if (holder.textField?.transformationMethod is PasswordTransformationMethod) {
                        // holder.textField!!.transformationMethod = null
                    // } else {
                        // holder.textField!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    // }
                    // // selectionEnd is -1 when the field has no selection, and setSelection(-1)
                    // // would throw, so restoring is skipped then.
                    // if (selectionEnd >= 0) {
                        // holder.textField!!.setSelection(selectionEnd)
                    // }
                    // // Runs after the swap so the icon matches the new visible or masked state.
                    // holder.refreshIconState()
                // }
            }


            4 -> {
                // Actions 4 to 6 each hand the target and the clicked view to a static method
                // named a on the target's own type.
                O6.a(target as O6, view)
            }

            5 -> {
                k2_2.a(target as k2_2, view)
            }

            6 -> {
                o8_2.a(target as o8_2, view)
            }

            7 -> {
                val activity: MMCleanActivity = target as MMCleanActivity
                // The clean screen uses its own handleBackClick, while actions 9, 14, 17 and 22
                // call onBackPressed on their activities.
                activity.handleBackClick()
            }

            8 -> {
                val fragment: MMGarbageDisplayFragment = target as MMGarbageDisplayFragment
                // The safe cast yields null when the fragment's context is missing or is not a
                // BaseTaskActivity; only the report is skipped then, and the clean-or-exit step
                // below still runs.
                val taskActivity = fragment.context as? BaseTaskActivity
                if (taskActivity != null) {
                    // LinkedHashMap keeps the keys in insertion order: source, from_recall,
                    // from_finish. Note that from_finish carries isFromRecommend.
                    val map = LinkedHashMap<String, Any>()
                    map["source"] = taskActivity.functionType.trackSource
                    map["from_recall"] = taskActivity.isFromRecall
                    map["from_finish"] = taskActivity.isFromRecommend
                    kotlin.reflect.full.a_2.R(fragment.context, "event_scan_result_click", map)
                }
                // Exactly one path runs: with nothing to clean the main screen is opened with
                // false and the host is finished; otherwise the view model starts cleaning.
                if (fragment.isNothingToClean()) {
                    val context = view.context
                    MMMainActivity.start(context, false)
                    AppHelper.finishActivity(fragment)
                } else {
                    fragment.viewModel.startClean()
                }
            }

            9 -> {
                val activity: MMNotificationCleanActivity = target as MMNotificationCleanActivity
                activity.onBackPressed()
            }

            10 -> {
                val fragment: MMNotificationDetailsFragment = target as MMNotificationDetailsFragment
                // The report is sent only when the host is MMNotificationCleanActivity. Its source
                // is always NOTIFY_CLEAN rather than read from the host, and no context is passed,
                // unlike action 8.
                if (fragment.activity is MMNotificationCleanActivity) {
                    val map = HashMap<String, Any>()
                    map["source"] = FunctionType.NOTIFY_CLEAN.trackSource
                    map["from_recall"] = (fragment.activity as MMNotificationCleanActivity).isFromRecall
                    map["from_finish"] = (fragment.activity as MMNotificationCleanActivity).isFromRecommend
                    kotlin.reflect.full.a_2.R(null, "event_scan_result_click", map)
                }
                fragment.viewModel.cleanAllCleanableNotification()
                // The trigger is set to true only after cleanAllCleanableNotification has
                // returned, so anything watching cleanTrigger sees it after the clean request.
                fragment.viewModel.cleanTrigger.value = true
            }

            11 -> {
                val fragment: MMNotificationGuideFragment = target as MMNotificationGuideFragment
                fragment.openNotificationSettings()
            }

            12 -> {
                val fragment: MMTikTokCleanDisplayFragment = target as MMTikTokCleanDisplayFragment
                if (fragment.activity is MMCleanActivity) {
                    val map = HashMap<String, Any>()
                    // The source comes from the host's functionType, so the same fragment reports
                    // whichever function opened the clean activity.
                    map["source"] = (fragment.activity as MMCleanActivity).functionType.trackSource
                    map["from_recall"] = (fragment.activity as MMCleanActivity).isFromRecall
                    map["from_finish"] = (fragment.activity as MMCleanActivity).isFromRecommend
                    kotlin.reflect.full.a_2.R(null, "event_scan_result_click", map)
                }

                // A total of zero or less means nothing to clean. In that case main is opened only
                // if MApp reports it available; otherwise startClean() still runs on an empty
                // result.
                // pending: MApp.isMainAvailable (also dropped from the built TikTok page's check)
                if (fragment.viewModel.scannedBytes <= 0L) {
                    // Example: scannedBytes of 0 or below lands here and leaves for the main
                    // screen; any positive count, even 1, goes to startClean instead.
                    val context = view.context
                    MMMainActivity.start(context, false)
                    AppHelper.finishActivity(fragment)
                } else {
                    fragment.viewModel.startClean()
                }
            }

            13 -> {
                val fragment: MMWhatsAppDisplayFragment = target as MMWhatsAppDisplayFragment
                if (fragment.activity is MMCleanActivity) {
                    val map = HashMap<String, Any>()
                    map["source"] = (fragment.activity as MMCleanActivity).functionType.trackSource
                    map["from_recall"] = (fragment.activity as MMCleanActivity).isFromRecall
                    map["from_finish"] = (fragment.activity as MMCleanActivity).isFromRecommend
                    kotlin.reflect.full.a_2.R(null, "event_scan_result_click", map)
                }
                // Apart from this condition, the branch mirrors action 12: true opens the main
                // screen and finishes the host, false starts cleaning.
                if (fragment.shouldPromptUpgrade()) {
                    val context = view.context
                    MMMainActivity.start(context, false)
                    AppHelper.finishActivity(fragment)
                } else {
                    fragment.viewModel.startClean()
                }
            }

            14 -> {
                val activity: MMDeviceInfoActivity = target as MMDeviceInfoActivity
                activity.onBackPressed()
            }

            15 -> {
                val fragment: BaseDialog = target as BaseDialog
                // When canCancelOnTouchOutside is false the click does nothing and the dialog
                // stays open.
                if (fragment.canCancelOnTouchOutside()) {
                    fragment.dismissSafely()
                }
            }

            16 -> {
                val customDialog: NotificationGuideDialog = target as NotificationGuideDialog
                // The allow click is reported before any intent is built, so it is counted even if
                // the launch below fails.
                kotlin.reflect.full.a_2.S("event_notifications_guide_allow_click")
                val applicationInfo = customDialog.requireActivity().applicationInfo
                val activity = customDialog.activity
                if (activity != null) {
                    try {
                        val intent = customDialog.getIntent(applicationInfo)
                        if (intent != null) {
                            // With startActivities the first intent ends up lowest in the stack
                            // and the last on top, so MMOpenNotificationActivity is shown above
                            // the intent from getIntent.
                            activity.startActivities(
                                arrayOf(intent, Intent(activity, MMOpenNotificationActivity::class.java))
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
                // Runs on every path, launched or not; dismissAllowingStateLoss still dismisses
                // after the host has saved its state, where dismiss would throw.
                customDialog.dismissAllowingStateLoss()
            }

            17 -> {
                val activity: MMFileScanActivity = target as MMFileScanActivity
                activity.onBackPressed()
            }

            19 -> {
                // Any no-argument function can be the target; at runtime the cast only checks that
                // it is a Function0, and the return value is discarded.
                val function = target as () -> Unit
                function.invoke()
            }

            20 -> {
                val activity: MMNotificationToolbarActivity = target as MMNotificationToolbarActivity
                val app = MApp.instance
                val intent = Intent(app, MiraManagerService::class.java)
                // Stops the service, stores the disabled setting, and only then sets enabledState
                // to false, so the screen's state follows the stored one.
                MApp.instance.stopService(intent)
                NotificationSpUtils.setToolbarNotificationEnabled(false)
                activity.enabledState.value = false
            }

            21 -> {
                val mRateUsDialog: RateUsDialog = target as RateUsDialog
                // The comparison is exact, so only a full 5.0 leads to the store page; for example
                // 4.5 goes to the toast branch.
                if (mRateUsDialog.binding.ratingBar.rating == 5.0f) {
                    FiveStarPraiseManager.instance
                    AppLocator.onFiveStarPraise()
                    val applicationContext = mRateUsDialog.context?.applicationContext
                    if (applicationContext != null) {
                        // The store URI is built from the app's package name. When the dialog has
                        // no context, only the store launch is skipped; the rating is still
                        // reported and the dialog closed.
                        val uri = Uri.parse("market://details?id=" + applicationContext.packageName)
                        val intent = Intent("android.intent.action.VIEW", uri)
                        intent.setPackage("com.android.vending")
                        intent.addFlags(268435456)
                        try {
                            // If no app can handle the intent, the exception is printed and the
                            // dialog still closes below.
                            mRateUsDialog.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    AdDispatcher.showResourceToast(R.string.i0, MApp.instance)
                }
                // The rating is reported on both branches, whatever its value, before the dialog
                // is dismissed.
                kotlin.reflect.full.a_2.T("event_praise_guide_click", "star", mRateUsDialog.binding.ratingBar.rating)
                mRateUsDialog.dismissAllowingStateLoss()
            }

            22 -> {
                val activity: MMScanResultActivity = target as MMScanResultActivity
                activity.onBackPressed()
            }

            23 -> {
                // pending: policyText (the loading page in the build has no privacy link)
                // val activity: MMCommSimplifyFunActivity = target as MMCommSimplifyFunActivity
                // // The link text shown on screen is reused as the web page title, so the two stay
                // // in sync.
                // val title = activity.binding.policyText.text.toString()
                // val url = activity.getString(R.string.r5)
                // val intent = Intent(activity, MMCommonWebActivity::class.java)
                // intent.putExtra("extra_url", url)
                // intent.putExtra("extra_title", title)
                // intent.setFlags(335544320)
                // activity.startActivity(intent)
            }

            24 -> {
                val activity: MMSplashActivity = target as MMSplashActivity
                // The visible policy link text becomes the web page title and string resource r5
                // gives the URL; both go to MMCommonWebActivity as extras.
                val title = activity.binding.policyText.text.toString()
                val url = activity.getString(R.string.r5)
                val intent = Intent(activity, MMCommonWebActivity::class.java)
                intent.putExtra("extra_url", url)
                intent.putExtra("extra_title", title)
                intent.setFlags(335544320)
                activity.startActivity(intent)
            }

            else -> {
                // Reached only for action values outside 0 to 24, since every value in that range
                // has its own branch; the target must then be an MMCommonWebActivity, which is
                // finished.
                val activity: MMCommonWebActivity = target as MMCommonWebActivity
                activity.finish()
            }
        }
    }

}
