package com.manager.brilliant.cimini.function.splash

import app.binding.EmptyViewBindingBase

/**
 * The splash base is passed in but not stored or used.
 */
internal class PrivacyBindingAction(splashBase: SplashBase) : () -> EmptyViewBindingBase {

    // Always throws; this initializer never yields a binding
    override fun invoke(): EmptyViewBindingBase {
        throw NullPointerException()
    }

}
