/*
 * Supplies CreationExtras for view model creation. It uses the producer's result when the producer
 * exists and returns non-null. Otherwise it falls back to the activity's default creation extras.
 */
package com.manager.brilliant.cimini.function.flowmonitor

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class MMFlowSortActivitySpecialViewModelsDefault3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModels: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducerFn = extrasProducer
        return extrasProducerFn?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
