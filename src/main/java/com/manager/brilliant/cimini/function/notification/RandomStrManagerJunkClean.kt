/*
 * Returns a fixed list of sixteen string resource IDs, the longest of these lists. The object
 * holds no state, so each invocation builds a new list in the same declared order, and callers see
 * the same sequence every time.
 */
package com.manager.brilliant.cimini.function.notification

import com.manager.brilliant.cimini.R

object RandomStrManagerJunkClean : () -> List<Int> {
    override operator fun invoke(): List<Int> {
        return listOf(
            R.string.ol,
            R.string.om,
            R.string.on,
            R.string.oo,
            R.string.op,
            R.string.oq,
            R.string.p3,
            R.string.p6,
            R.string.p7,
            R.string.p8,
            R.string.p9,
            R.string.p_,
            R.string.pa,
            R.string.pb,
            R.string.pc,
            R.string.p4
        )
    }
}
