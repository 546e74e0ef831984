/*
 * When invoked, it opens the rate-us dialog on the activity's fragment manager, tagged with the
 * source "clean_finish". The activity is used only to reach that manager.
 */
package com.manager.brilliant.cimini.function.clean.result

import com.manager.brilliant.cimini.function.rateus.RateUsDialog

internal class ShowRateUsAction(
    private val activity: MMCleanResultActivity,
) : () -> Unit {
    override fun invoke() {
        showRateUs()
    }

    private fun showRateUs() {
        val defaultStyle = RateUsDialog.DEFAULT_STYLE
        RateUsDialog.show(
            fm = activity.supportFragmentManager,
            source = "clean_finish",
        )
    }
}
