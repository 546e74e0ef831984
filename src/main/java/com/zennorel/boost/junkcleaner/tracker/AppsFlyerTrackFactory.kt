/*
 * Builds a fresh AppsFlyerHolder on every invoke call, acting as a no-argument factory function.
 */
package com.zennorel.boost.junkcleaner.tracker

import kotlin.Function0 as ActionCallback
import channel.AppsFlyerHolder

internal object AppsFlyerTrackFactory: ActionCallback<AppsFlyerHolder> {

    override fun invoke(): AppsFlyerHolder {
        return AppsFlyerHolder()
    }
}
