package com.manager.brilliant.cimini.function.splash.guide

import android.view.View
import com.manager.brilliant.cimini.function.main.MMMainActivity
import app.config.Caches
import app.util.AppHelper

/**
 * Get-started handler. It does the same steps as skip but logs its own event name.
 */
internal class NoobGuideGetStartedAction(
    private val view: View,
    private val fragment: MMNoobGuideScanFragment
) : () -> Unit {
    override fun invoke() {
        // The new-user flag is cleared before navigating away.
        Caches.commonCache.isNewUser = false
        kotlin.reflect.full.a_2.S("event_new_guide_get_started_click")
        MMMainActivity.start(view.context, false)
        AppHelper.finishActivity(fragment)
    }
}
