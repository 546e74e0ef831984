package com.manager.brilliant.cimini.function.main

import androidx.compose.runtime.Composer

/**
 * Recomposes the activity's Header and passes the composer and change flags through unchanged.
 */
class HeaderContent(private val activity: MMMainActivity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        activity.Header(composer, changed)
    }
}
