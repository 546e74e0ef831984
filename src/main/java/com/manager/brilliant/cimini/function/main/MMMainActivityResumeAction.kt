/*
 * Once the main activity's lifecycle reaches resumed, this invocable hook shows the rate-us dialog
 * on its fragment manager, passing the "home" tag.
 */
package com.manager.brilliant.cimini.function.main

import androidx.lifecycle.lifecycleScope
import com.manager.brilliant.cimini.function.rateus.RateUsDialog

class MMMainActivityResumeAction(private val activity: MMMainActivity) : (() -> Unit) {
    override fun invoke() {
        activity.apply {
            // Shows the dialog only while the activity is resumed.
            lifecycleScope.launchWhenResumed {
                RateUsDialog.show(
                    supportFragmentManager,
                    "home"
                )
            }
        }
    }
}
