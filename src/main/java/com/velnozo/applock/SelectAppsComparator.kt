package com.velnozo.applock

import com.velnozo.applock.detail.LockDetailItem
import kotlin.jvm.functions.Function2 as ComposableBiAction

// Sort order for the Select Apps list:
// 1. Apps in the default-locked list first.
// 2. Remaining apps sorted by label (default String.compareTo).
internal object SelectAppsComparator : ComposableBiAction<LockDetailItem, LockDetailItem, Int> {

    override fun invoke(first: LockDetailItem, second: LockDetailItem): Int {
        val order = PriorityApps.defaultLockedPackages
        val i1 = order.indexOf(first.packageName)
        val i2 = order.indexOf(second.packageName)
        return when {
            // Default-locked pairs compare equal, so a stable sort keeps their input order rather
            // than the defaults list order.
            i1 >= 0 && i2 >= 0 -> 0 // both default-locked, treated as equal
            i1 >= 0 -> -1       // first default-locked, sort before
            i2 >= 0 -> 1        // second default-locked, sort after
            else -> first.title.compareTo(second.title)
        }
    }
}
