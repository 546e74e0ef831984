/*
 * Function object that forwards each call to the stored back listener.
 */
package com.velnozo.applock.utils

internal class TitleBarBackClick(private val onBackClickListener: () -> Unit) : ()->Unit {
            override fun invoke() = onBackClickListener()
        }
