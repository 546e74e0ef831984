/*
 * Returns a fixed list of twelve string resource IDs. The object holds no state, so each
 * invocation builds a new list in the same order, and callers see the same sequence every time.
 */
package com.manager.brilliant.cimini.function.notification

import com.manager.brilliant.cimini.R

object RandomStrManagerNtfClean : () -> List<Int> {
    override operator fun invoke(): List<Int> {
        return listOf(
            R.string.po,
            R.string.pp,
            R.string.pf,
            R.string.pg,
            R.string.ph,
            R.string.pi,
            R.string.pe,
            R.string.pj,
            R.string.pk,
            R.string.pl,
            R.string.pm,
            R.string.pn,
        )
    }
}
