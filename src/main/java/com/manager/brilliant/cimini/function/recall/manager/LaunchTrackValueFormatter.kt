/*
 * Hands back the given string unchanged, typed as a CharSequence.
 */
package com.manager.brilliant.cimini.function.recall.manager

internal object LaunchTrackValueFormatter : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence = value
}
