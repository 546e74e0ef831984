package com.zennorel.boost.junkcleaner.tracker

import k8.ActionCallback
import z.FirebaseHolder

internal object FirebaseTrackFactory: ActionCallback<FirebaseHolder> {

    /**
     * Each call builds a new FirebaseHolder; nothing is cached.
     */
    override fun invoke(): FirebaseHolder {
        return FirebaseHolder()
    }
}
