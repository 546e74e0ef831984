package com.manager.brilliant.cimini.function.recall

import kotlin.jvm.internal.Lambda
import app.tracker.CollectionsHelper

/**
 * Supplies the fixed mode values 1 through 4, in that order.
 */
object RecallCompatMEnableMode2 : Lambda<List<Int>>(0), Function0<List<Int>> {
    override fun invoke(): List<Int> {
        return CollectionsHelper.newArrayList(1, 2, 3, 4) as List<Int>
    }
}
