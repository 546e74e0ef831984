/*
 * Stateless singleton callback whose invoke returns Unit with no side effect.
 */
package com.velnozo.applock.utils

internal object TitleBarEmptyAction5 : ()->Unit {
            override fun invoke() = Unit
        }
