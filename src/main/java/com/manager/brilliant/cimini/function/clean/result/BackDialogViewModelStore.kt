/*
 * Returns the activity's own view-model store, so view models obtained through it live as long as
 * the activity's store.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BackDialogViewModelStore(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
