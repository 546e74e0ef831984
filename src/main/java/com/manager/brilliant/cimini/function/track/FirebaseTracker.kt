/*
 * Sends analytics events to Firebase Analytics, and can skip chosen event names and send a
 * throttled activity report. reportActive reads the last report time from the config's
 * preferences. When the interval has passed or the clock has moved backward, it builds an extra
 * map, passes it to logEvent and stores the new time. logEvent trims a leading "event_" from long
 * names and checks the ignore set against the trimmed name. It then copies values of supported
 * types into a Bundle and logs it. Without config, reportActive does nothing.
 */
package com.manager.brilliant.cimini.function.track

import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import app.info.AppContext
import t3.AppLocator

class FirebaseTracker {

    /**
     * Compared against names after prefix trimming; null ignores nothing.
     */
    var ignoredEvents: Set<String>? = null

    var config: TrackerConfig? = null

    fun reportActive() {
        val config = config ?: return
        val context = AppLocator.getContext()

        val sp = config.configLazy.value
        val lastReportActiveTime = sp.getLong("last_report_active_time", 0)
        val currentTime = System.currentTimeMillis()
        // Example: with lastReportTime 3600000 and a stored time of 1000, the report fires once
        // the current time passes 3601000; a current time earlier than the stored one also fires.
        if (currentTime < lastReportActiveTime
            || currentTime - lastReportActiveTime > config.lastReportTime
        ) {
            val extra = buildMap<String, Any> {
                AppContext.ensureLoaded(context)
                put("keep_alive_time", currentTime - AppContext.firstUseTime)
                // The standby bucket needs API 28, so older devices send only keep_alive_time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                    put("app_standby_bucket", usageStatsManager.appStandbyBucket)
                }
            }
            // 记录存活时间事件
            logEvent("event_active", extra)
            // 更新最后一次记录时间
            sp.edit().putLong("last_report_active_time", currentTime).apply()
        }
    }


    /**
     * 记录事件
     *
     * @param name 事件名称
     * @param params 事件额外参数
     */
    fun logEvent(name: String, params: Map<String, Any?>?) {
        var name = name
        // 过滤重复开头
        if (name.startsWith("event_") && name.length > 12) {
            name = name.substring(6)
        }

        // 忽略指定事件上报
        if (ignoredEvents?.contains(name) == true) {
            return
        }

        val bundle = Bundle()
        // Values of any other type, null included, are left out of the bundle.
        params?.forEach { (key, value) ->
            when (value) {
                is Int -> {
                    bundle.putInt(key, value)
                }

                is String -> {
                    bundle.putString(key, value)
                }

                is Long -> {
                    bundle.putLong(key, value)
                }

                is Boolean -> {
                    bundle.putBoolean(key, value)
                }

                is Float -> {
                    bundle.putFloat(key, value)
                }

                is Double -> {
                    bundle.putDouble(key, value)
                }
            }
        }
        FirebaseAnalytics.getInstance(AppLocator.getContext()).logEvent(name, bundle)
    }

    companion object {
        val instance: FirebaseTracker by lazy { FirebaseTracker() }
    }

}
