package com.zennorel.boost.junkcleaner.tracker

import k8.ActionCallback
import z.AppsFlyerHolder

internal object AppsFlyerTrackFactory: ActionCallback<AppsFlyerHolder> {

    /**
     * Each call builds a new AppsFlyerHolder; nothing is cached.
     */
    override fun invoke(): AppsFlyerHolder {
        return AppsFlyerHolder()
    }
}
