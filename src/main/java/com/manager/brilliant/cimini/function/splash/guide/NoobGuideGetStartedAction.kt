/*
 * Function object run for the guide's get-started action. It clears is_new_user in the common
 * preference store, records a click event, opens MMMainActivity and finishes the host through
 * AppHelper.
 */
package com.manager.brilliant.cimini.function.splash.guide

import android.view.View
import com.manager.brilliant.cimini.function.main.MMMainActivity
import app.util.AppHelper
import u5.PrefFactory

internal class NoobGuideGetStartedAction(
    private val view: View,
    private val fragment: MMNoobGuideScanFragment
) : () -> Unit {
    override fun invoke() {
        PrefFactory.get(view.context).getStore("common").edit().putBoolean("is_new_user", false).apply()
        kotlin.reflect.full.a_2.S("event_new_guide_get_started_click")
        MMMainActivity.start(view.context, false)
        AppHelper.finishActivity(fragment)
    }
}
