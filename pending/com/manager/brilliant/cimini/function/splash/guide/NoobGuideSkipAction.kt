package com.manager.brilliant.cimini.function.splash.guide

import android.view.View
import com.manager.brilliant.cimini.function.main.MMMainActivity
import app.config.Caches
import app.util.AppHelper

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
        Caches.commonCache.isNewUser = false
        kotlin.reflect.full.a_2.S("event_new_guide_skip_click")
        MMMainActivity.start(view.context, false)
        AppHelper.finishActivity(fragment)
    }
}
