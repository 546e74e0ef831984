/*
 * Builds a fresh FirebaseHolder on every invoke call, acting as a no-argument factory function.
 */
package com.zennorel.boost.junkcleaner.tracker

import kotlin.Function0 as ActionCallback
import channel.FirebaseHolder

internal object FirebaseTrackFactory: ActionCallback<FirebaseHolder> {

    override fun invoke(): FirebaseHolder {
        return FirebaseHolder()
    }
}
