/*
 * Passes the track value through unchanged, returning the same string as a CharSequence.
 */
package com.manager.brilliant.cimini.function.recall.manager

internal object ShowAndClickTrackValueFormatter : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence {
        return value
    }
}
