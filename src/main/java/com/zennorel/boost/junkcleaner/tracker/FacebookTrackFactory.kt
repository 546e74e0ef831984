/*
 * Builds a fresh FacebookHolder on every invoke call, acting as a no-argument factory function.
 */
package com.zennorel.boost.junkcleaner.tracker

import kotlin.Function0 as ActionCallback
import channel.FacebookHolder

internal object FacebookTrackFactory: ActionCallback<FacebookHolder> {

    override fun invoke(): FacebookHolder {
        return FacebookHolder()
    }
}
