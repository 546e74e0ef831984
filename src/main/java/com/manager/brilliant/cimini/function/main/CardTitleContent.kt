package com.manager.brilliant.cimini.function.main

import androidx.compose.runtime.Composer

// Recomposes CardTitle with the arguments it was first called with.
class CardTitleContent(private val activity: MMMainActivity,
                       private val title: String,private val topPadding: Float) : (Composer, Int) -> Unit {
    /**
     * The composer and changed flags are not passed on, so CardTitle always runs with the title
     * and padding captured here.
     */
    override fun invoke(composer: Composer, changed: Int) {
        activity.CardTitle(title, topPadding, composer, changed)
    }
}
