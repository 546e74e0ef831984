/*
 * Returns a fixed list of twelve string resource IDs. The object holds no state, so each
 * invocation builds a new list in the same declared order, and callers see the same sequence every
 * time.
 */
package com.manager.brilliant.cimini.function.notification

import com.manager.brilliant.cimini.R

object RandomStrManagerPrivacyPhoto : () -> List<Int> {
    override operator fun invoke(): List<Int> {
        return listOf(
            R.string.q5,
            R.string.q6,
            R.string.q7,
            R.string.q8,
            R.string.q9,
            R.string.q_,
            R.string.pz,
            R.string.q0,
            R.string.q1,
            R.string.q2,
            R.string.q3,
            R.string.q4,
        )
    }
}
