/*
 * Function object returning the activity's default ViewModelProvider.Factory on each call, usable
 * wherever a factory-producer lambda is expected.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

final class MMCleanResultActivitySpecialViewModelsDefault1 constructor(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
