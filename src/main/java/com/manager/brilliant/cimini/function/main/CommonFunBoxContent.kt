package com.manager.brilliant.cimini.function.main

import androidx.compose.runtime.Composer
import module.function.FunctionItem

// Recomposes CommonFunBox with the list it was first called with.
class CommonFunBoxContent(
    private val activity: MMMainActivity,
    private val list: List<FunctionItem>
) : (Composer, Int) -> Unit {
    /**
     * Calls CommonFunBox again with the captured list; the composer and changed arguments are not
     * used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        activity.CommonFunBox(list, composer, changed)
    }
}
