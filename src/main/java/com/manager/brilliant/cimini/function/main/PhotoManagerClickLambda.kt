/*
 * Click handler that opens the function named by the captured item's type through the companion's
 * openFunction, using the captured activity.
 */
package com.manager.brilliant.cimini.function.main

import kotlin.Function0 as ActionCallback
import kotlin.jvm.internal.Lambda

internal class PhotoManagerClickLambda(
    private val activity: MMMainActivity,
    private val item: PhotoManagerItem,
) : Lambda<Unit>(0), ActionCallback<Unit> {
    override fun invoke() {
        MMMainActivity.openFunction(
            activity = activity,
            function = item.type,
        )
    }
}
