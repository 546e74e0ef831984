/*
 * Function object that delegates every invocation to the captured back listener.
 */
package com.velnozo.applock.utils

internal class TitleBarMenuBackClick(private val onBackClickListener: () -> Unit) : ()->Unit {
            override fun invoke() = onBackClickListener()
        }
