/*
 * Skip counterpart of NoobGuideGetStartedAction: same steps in the same order, but it records
 * event_new_guide_skip_click.
 */
package com.manager.brilliant.cimini.function.splash.guide

import android.view.View
import com.manager.brilliant.cimini.function.main.MMMainActivity
import app.util.AppHelper
import u5.PrefFactory

internal class NoobGuideSkipAction(
    private val view: View,
    private val fragment: MMNoobGuideScanFragment
) : () -> Unit {
    override fun invoke() {
        // is_new_user is cleared first, before the main activity starts and
        // AppHelper.finishActivity runs.
        PrefFactory.get(view.context).getStore("common").edit().putBoolean("is_new_user", false).apply()
        kotlin.reflect.full.a_2.S("event_new_guide_skip_click")
        MMMainActivity.start(view.context, false)
        AppHelper.finishActivity(fragment)
    }
}
