/*
 * A composable lambda for the activity's content. On each call it either skips, when the caller
 * reports its inputs unchanged and the composer allows skipping, or it renders the activity's main
 * layout. The render is wrapped in trace start and end markers only while a system trace is
 * running.
 */
package com.velnozo.applock

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class PasswordActivityOnCreate1(
    private val activity: PasswordActivity,
) : (Composer, Int) -> Unit {

    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Skip when nothing changed since the last composition
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    535689435,
                    p2,
                    -1,
                    "com.velnozo.applock.PasswordActivity.onCreate.<anonymous> (PasswordActivity.kt:127)",
                )
            }
            activity.OnMainLayout(p1, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
