package com.manager.brilliant.cimini.function.main

import android.content.Intent
import androidx.compose.runtime.MutableLongState
import com.manager.brilliant.cimini.function.main.me.setting.MMSettingActivity

// Opens the settings screen, ignoring clicks that come within `time` ms of the last one.
class HeaderClickAction(
    private val time: Int,
    private val lastClickTime: MutableLongState,
    private val activity: MMMainActivity
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        // Passes when at least time ms have gone by since the last accepted click; with
        // lastClickTime at 0 the first click always passes.
        if (now - time >= lastClickTime.longValue) {
            // The event is logged only for accepted clicks, not for ignored repeats.
            kotlin.reflect.full.a_2.S("event_settings_click")
            activity.startActivity(Intent(activity, MMSettingActivity::class.java))
            // The timestamp is updated only after a click is accepted, so ignored clicks do not
            // extend the wait.
            lastClickTime.longValue = now
        }
    }
}
