/*
 * Returns a lambda that reads AppLocator.mRemoteConfig on each call, giving a new
 * FiveStarPraiseManager or null.
 */
package com.manager.brilliant.cimini.function.rateus

import t3.AppLocator

fun fiveStarPraiseInstanceFactory(): () -> FiveStarPraiseManager? {
    return {
        if (AppLocator.mRemoteConfig) {
            FiveStarPraiseManager()
        } else {
            null
        }
    }
}
