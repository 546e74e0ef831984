/*
 * Singleton no-op callback, usable wherever a () -> Unit is required.
 */
package com.velnozo.applock.utils

internal object TitleBarEmptyAction4 : ()->Unit {
            override fun invoke() = Unit
        }
