/*
 * Supplies view-model creation extras on demand, taking the producer's result when there is one
 * and the activity's defaults otherwise.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BackDialogCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall back to the defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
