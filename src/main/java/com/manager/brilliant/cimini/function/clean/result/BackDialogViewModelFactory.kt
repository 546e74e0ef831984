/*
 * Returns the activity's default view-model factory on each call, so view models are built the
 * same way the activity builds them.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BackDialogViewModelFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
