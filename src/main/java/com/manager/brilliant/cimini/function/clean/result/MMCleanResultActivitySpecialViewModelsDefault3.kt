/*
 * Function object supplying CreationExtras for ViewModel creation from the given producer, or the
 * activity's defaults when none is given.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

final class MMCleanResultActivitySpecialViewModelsDefault3 constructor(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // The producer returns non-null extras, so the fallback applies only when extrasProducer
        // itself is null.
        return (extrasProducer?.invoke()
                ?: activity.defaultViewModelCreationExtras)
    }
}
