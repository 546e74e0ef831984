/*
 * Function object that delegates every invocation to the captured right-click callback.
 */
package com.velnozo.applock.utils

internal class TitleBarRightClick(private val onRightClick: () -> Unit) : ()->Unit {
            override fun invoke() = onRightClick()
        }
