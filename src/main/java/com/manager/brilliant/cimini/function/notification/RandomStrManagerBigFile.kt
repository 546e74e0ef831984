/*
 * Returns a fixed list of twelve string resource IDs. The object holds no state, so each
 * invocation builds a new list in the same order, and callers see the same sequence every time.
 */
package com.manager.brilliant.cimini.function.notification

import com.manager.brilliant.cimini.R

object RandomStrManagerBigFile : () -> List<Int> {
    override operator fun invoke(): List<Int> {
        return listOf(
            R.string.of,
            R.string.og,
            R.string.oh,
            R.string.oi,
            R.string.oj,
            R.string.ok,
            R.string.ox,
            R.string.oy,
            R.string.oz,
            R.string.p0,
            R.string.p1,
            R.string.p2,
        )
    }
}
