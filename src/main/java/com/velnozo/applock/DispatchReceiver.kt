/*
 * Routes each broadcast to one of six branches, by the kind fixed at construction. Kind 0 keeps
 * the LockPrefs locked-app set in step with package installs and removals. Kind 1 turns home,
 * recents and gesture signals into one home-key callback. Kinds 3, 4 and any other value log an
 * event for a recall notification's click, cancel or removal, then dismiss it. Kind 2 only
 * requires an intent. Branches 0, 1 and 2 throw if the intent is null.
 */
package com.velnozo.applock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.global.ads.internal.HomeKeyHandler
import com.manager.brilliant.cimini.function.notification.NotificationHelper
import com.manager.brilliant.cimini.function.recall.manager.NotificationAlert
import com.manager.brilliant.cimini.function.recall.manager.RecallPolicyParser
import com.manager.brilliant.cimini.function.recall.manager.RecallUtil as RecallIntentUtils
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallData
import t3.AppLocator

/**
 * kind selects the branch in onReceive. Any value outside 0 to 4 falls to the notification-removal
 * branch.
 */
class DispatchReceiver(
    val kind: Int,
) : BroadcastReceiver() {

    override fun onReceive(
        context: Context,
        intent: Intent?,
    ) {
        when (kind) {
            0 -> {
                intent!!.action
                val uri = intent.data
                // Package broadcasts carry the name in a package: URI, so the scheme-specific part
                // of package:com.example.app is com.example.app.
                if (uri != null && intent.action == Intent.ACTION_PACKAGE_ADDED) {
                    val packageName = uri.schemeSpecificPart
                    // New installs are added only when lock_new_install_app is true. It defaults
                    // to false, so with no stored value nothing changes.
                    val prefs = context.getSharedPreferences("LockPrefs", 0)

                    // Check preference to Auto-Lock New Install App
                    if (prefs.getBoolean("lock_new_install_app", false)) {
                        // 1. Add to locked apps key
                        val lockedApps = prefs.getStringSet("lock_app_key", emptySet())!!.toMutableSet()
                        // The stored set is copied with toMutableSet before adding, because a set
                        // returned by SharedPreferences must not be modified in place. Adding a
                        // name that is already present leaves the set as it was.
                        lockedApps.add(packageName!!)
                        // commit writes synchronously before returning, so the read below sees the
                        // new set. The removal branch uses apply, which writes in the background.
                        context.getSharedPreferences("LockPrefs", 0)
                            .edit()
                            .putStringSet("lock_app_key", lockedApps)
                            .commit()

                        // 2. Read the stored set back
                        context.getSharedPreferences("LockPrefs", 0)
                            .getStringSet("lock_app_key", emptySet())!!.contains(packageName)
                    }
                } else if (uri != null && intent.action == Intent.ACTION_PACKAGE_REMOVED) {
                    // The !! throws if the URI has no scheme-specific part. Removing a name that
                    // is not in the set leaves it unchanged, but the set is still written back.
                    val packageName = uri.schemeSpecificPart!!
                    val prefs = context.getSharedPreferences("LockPrefs", 0)

                    // Remove from locked apps key
                    val lockedApps = prefs.getStringSet("lock_app_key", emptySet())!!.toMutableSet()
                    lockedApps.remove(packageName)
                    context.getSharedPreferences("LockPrefs", 0).edit().putStringSet("lock_app_key", lockedApps).apply()
                }
            }
            1 -> {
                // The fullscreen-state broadcast counts only when state is toHome and channel is
                // gesture, each compared without regard to case.
                if ("com.miui.fullscreen_state_change" == intent!!.action) {
                    val state = intent.getStringExtra("state")
                    val channel = intent.getStringExtra("channel")
                    if ("toHome".equals(state, ignoreCase = true) && "gesture".equals(
                            channel,
                            ignoreCase = true,
                        )
                    ) {
                        HomeKeyHandler.onHomeKeyPressed()
                    }
                } else if ("android.intent.action.CLOSE_SYSTEM_DIALOGS" == intent.action) {
                    val reason = intent.getStringExtra("reason")
                    if (reason != null) {
                        // reason maps to 0, 1 or 2 for recentapps, homekey and fs_gesture, and to
                        // -1 for anything else. All three mapped values call the same home-key
                        // handler, so opening recents counts as a home press too.
                        var i = -1
                        when (reason) {
                            "recentapps" -> i = 0
                            "homekey" -> i = 1
                            "fs_gesture" -> i = 2
                        }
                        when (i) {
                            0 -> HomeKeyHandler.onHomeKeyPressed()
                            1 -> HomeKeyHandler.onHomeKeyPressed()
                            2 -> HomeKeyHandler.onHomeKeyPressed()
                        }
                    }
                }
            }
            2 -> {
                // Only requires a non-null intent
                intent!!
            }
            3 -> {
                if (intent != null) {
                    // Copies every non-null value from the n_ck_used bundle into the event
                    // parameters, in the order the keys are iterated. A missing bundle leaves only
                    // the fields added below.
                    val bundle = intent.getBundleExtra("n_ck_used")
                    val param = LinkedHashMap<String, Any>()
                    if (bundle != null) {
                        val keys = bundle.keySet()
                        if (keys != null) {
                            for (key in keys) {
                                val value = bundle.get(key)
                                if (value != null) {
                                    param[key!!] = value
                                }
                            }
                        }
                    }
                    // Set after the copy, so it overwrites any click_type that came from the
                    // bundle.
                    param["click_type"] = "later"

                    // fsi_env is added only when an environment string could be built.
                    val s = RecallIntentUtils.buildEnvironmentString(AppLocator.getApp())
                    if (s != null) {
                        param["fsi_env"] = s
                    }

                    kotlin.reflect.full.a_2.R(null, "event_recall_notification_dialog_click", param)

                    // -1 marks a missing id, and then no notification is cancelled.
                    val notificationId = intent.getIntExtra("key_notify_id", -1)
                    if (notificationId != -1) {
                        NotificationHelper.cancelNotification(notificationId)
                    }
                }
            }
            4 -> {
                if (intent != null) {
                    // This branch needs both RecallData and a cancel type. Without either one,
                    // nothing is tracked or cancelled.
                    val recallData = intent.getParcelableExtra<RecallData>(
                        "key_data"
                    )
                    if (recallData != null) {
                        val cancelType = intent.getStringExtra(
                            "key_recall_cancel_type"
                        )
                        if (cancelType != null) {
                            RecallIntentUtils.trackEvent(
                                cancelType,
                                recallData,
                                intent.getIntExtra("del_launch_counter", -1),
                                mapOf(Pair("present_mod", "notification")),
                            )
                            // With no key_notify_id this cancels id -1. Any exception from the
                            // cancel is caught, so cancelFromIntent below still runs.
                            val notificationId =
                                intent.getIntExtra("key_notify_id", -1)
                            try {
                                NotificationManagerCompat.from(context).cancel(notificationId)
                            } catch (e: Exception) {
                            }
                            RecallPolicyParser.sInstance
                            NotificationAlert.cancelFromIntent(intent)
                        }
                    }
                }
            }
            else -> {
                // Unlike the kind 4 branch, this one calls cancelFromIntent even when RecallData
                // is missing. The removal event is tracked only when RecallData is present, and
                // wakeBy defaults to -1.
                if (intent != null) {
                    val recallData = intent.getParcelableExtra<RecallData>(
                        "key_data"
                    )
                    val wakeBy = intent.getIntExtra("del_launch_counter", -1)
                    if (recallData != null) {
                        RecallIntentUtils.trackEvent(
                            "notification_remove",
                            recallData,
                            wakeBy,
                            mapOf(Pair("present_mod", "notification")),
                        )
                    }
                    RecallPolicyParser.sInstance
                    NotificationAlert.cancelFromIntent(intent)
                }
            }
        }
    }
}
