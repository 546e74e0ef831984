/*
 * Returns the activity's own ViewModelStore, so view models created through it share the
 * activity's lifetime.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class MMFlowSortActivitySpecialViewModelsDefault2(
    private val thisViewModels: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
