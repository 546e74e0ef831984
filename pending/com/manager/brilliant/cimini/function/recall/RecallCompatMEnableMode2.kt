package com.manager.brilliant.cimini.function.recall

import kotlin.jvm.internal.Lambda
import util.CollectionsHelper

/**
 * Supplies the fixed mode values 1 through 4, in that order.
 */
private object RecallCompatMEnableMode2 : Lambda<List<Int>>(0), Function0<List<Int>> {
    override fun invoke(): List<Int> {
        return CollectionsHelper.asList(arrayOf(1, 2, 3, 4))
    }
}
