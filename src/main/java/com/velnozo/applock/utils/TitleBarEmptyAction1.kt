/*
 * Shared no-op function object; invoking it does nothing and returns Unit.
 */
package com.velnozo.applock.utils

internal object TitleBarEmptyAction1 : ()->Unit {
        override fun invoke() = Unit
    }
