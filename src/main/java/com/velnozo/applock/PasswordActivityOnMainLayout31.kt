/*
 * A callback that hands control to the activity's back-press handling.
 */
package com.velnozo.applock

class PasswordActivityOnMainLayout31(
    private val activity: PasswordActivity,
) : () -> Unit {

    override fun invoke() {
        activity.onBackPressed()
    }
}
