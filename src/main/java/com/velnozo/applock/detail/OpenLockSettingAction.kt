/*
 * Passes an event name to a_2.S, then opens LockSettingActivity from the held context.
 */
package com.velnozo.applock.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.velnozo.applock.setting.LockSettingActivity
import kotlin.reflect.full.a_2

internal class OpenLockSettingAction(
    val context: Context
) : Function0<Unit> {

    override fun invoke() {
        a_2.S("event_app_lock_setting_click")
        val intent = Intent(context, LockSettingActivity::class.java)
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context; without it the call throws.
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
