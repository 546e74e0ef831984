/*
 * Supplies a fixed pager page count of 2 through a function call.
 */
package com.manager.brilliant.cimini.function.appusage

private object PagerPageCount : () -> Int {
    override fun invoke(): Int {
        return 2
    }
}
