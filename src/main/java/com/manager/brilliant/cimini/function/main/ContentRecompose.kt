package com.manager.brilliant.cimini.function.main

import androidx.compose.runtime.Composer

/**
 * Recomposes the activity's Content with the composer and change flags it receives.
 */
class ContentRecompose(private val activity: MMMainActivity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        activity.Content(composer, changed)
    }
}
