/*
 * Supplies the activity's default ViewModelProvider.Factory; it is read lazily each time the
 * function is invoked, not captured once.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class MMFlowSortActivitySpecialViewModelsDefault1(
    private val thisViewModels: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
