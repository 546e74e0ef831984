/*
 * Returns a fixed list of twelve string resource IDs. The object holds no state, so each
 * invocation builds a new list in the same order, and callers see the same sequence every time.
 */
package com.manager.brilliant.cimini.function.notification

import com.manager.brilliant.cimini.R

object RandomStrManagerAppLock : () -> List<Int> {
    override operator fun invoke(): List<Int> {
        return listOf(
            R.string.ob,
            R.string.oc,
            R.string.od,
            R.string.o4,
            R.string.o5,
            R.string.o6,
            R.string.o3,
            R.string.o7,
            R.string.o8,
            R.string.o9,
            R.string.o_,
            R.string.oa,
        )
    }
}
