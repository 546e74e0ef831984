package com.manager.brilliant.cimini.function.splash.guide

import android.content.Intent
import android.view.View
import u5.PrefFactory

/**
 * Skip handler. It clears the new-user flag, logs the event, opens the main screen and finishes
 * the host activity.
 */
internal class NoobGuideSkipAction(
    private val view: View,
    private val fragment: MMNoobGuideScanFragment
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared first, so any later launch no longer counts as a new user.
        PrefFactory.get(view.context).getStore("common").edit().putBoolean("is_new_user", false).apply()
        kotlin.reflect.full.a_2.S("event_new_guide_skip_click")
        view.context.startActivity(Intent().setClassName(view.context, "com.manager.brilliant.cimini.function.main.MMMainActivity"))
        fragment.activity?.finish()
    }
}
