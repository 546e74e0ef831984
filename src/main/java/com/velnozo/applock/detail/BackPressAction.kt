/*
 * A no-argument callback that forwards a back press to the held context, and does nothing when
 * that context is not an Activity.
 */
package com.velnozo.applock.detail

import android.app.Activity
import android.content.Context

private class BackPressAction(
    val context: Context
) : Function0<Unit> {
    override operator fun invoke() {
        if (context is Activity) {
            context.onBackPressed()
        }
    }
}
