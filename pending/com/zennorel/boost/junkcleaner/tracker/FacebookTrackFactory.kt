package com.zennorel.boost.junkcleaner.tracker

import k8.ActionCallback
import z.FacebookHolder

internal object FacebookTrackFactory: ActionCallback<FacebookHolder> {

    /**
     * Each call builds a new FacebookHolder; nothing is cached.
     */
    override fun invoke(): FacebookHolder {
        return FacebookHolder()
    }
}
