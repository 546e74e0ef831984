/*
 * Returns a fixed list of twelve string resource IDs. The object holds no state, so each
 * invocation builds a new list in the same order, and callers see the same sequence every time.
 */
package com.manager.brilliant.cimini.function.notification

import com.manager.brilliant.cimini.R

object RandomStrManagerSimPhoto : () -> List<Int> {
    override operator fun invoke(): List<Int> {
        return listOf(
            R.string.or,
            R.string.os,
            R.string.ot,
            R.string.ou,
            R.string.ov,
            R.string.ow,
            R.string.pq,
            R.string.pr,
            R.string.ps,
            R.string.pt,
            R.string.pu,
            R.string.pv,
        )
    }
}
