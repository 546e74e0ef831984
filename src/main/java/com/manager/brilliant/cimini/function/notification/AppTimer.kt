/*
 * Runs a repeating background loop for notifications. start launches startTimer on a lazily
 * created scope and keeps the resulting Job in timerJob. Each pass may run a helper call,
 * depending on a check and the one-shot TimerState.skipOnce flag, and then clears that flag. It
 * then reads an interval from a JSON string in stored preferences and suspends for that long
 * before the next pass.
 */
package com.manager.brilliant.cimini.function.notification

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import t3.AppLocator
import org.json.JSONObject
import u5.PrefFactory

object AppTimer {
    @JvmStatic
    val appScope: CoroutineScope by lazy(AppTimerAppScope)
    @JvmStatic
    var timerJob: Job? = null
    @JvmStatic
    var isEnabled = true

    @JvmStatic
    fun start() {
        // Each call launches a new loop and replaces the stored Job reference.
        timerJob = appScope.launch { startTimer() }
    }
}

/**
 * Repeats while the coroutine is active, waiting the configured interval after each pass.
 */
internal suspend fun CoroutineScope.startTimer() {
    while (isActive) {
        if (com.bumptech.glide.e_2.f()) {
            if (!TimerState.skipOnce) {
                com.bumptech.glide.d.J(2)
            }
        }
        // The flag is cleared on every pass, so setting it suppresses the helper call for at most
        // one pass.
        TimerState.skipOnce = false
        // A missing preference or an unparsable string falls back to an empty JSONObject, so the
        // default interval applies.
        val json = try {
            val prefs = PrefFactory.get(AppLocator.getApp()).getStore("page_recall")
            JSONObject(prefs.getString("temp_rc_g_b_po", "") ?: "")
        } catch (e: Exception) {
            JSONObject()
        }
        // the configured interval is in seconds
        val  systemTime   = json.optLong("timer_interval",120) * 1000
        delay(systemTime)
    }
}
