/*
 * Function object returning the activity's ViewModelStore on each call, usable wherever a
 * store-producer lambda is expected.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

final class MMCleanResultActivitySpecialViewModelsDefault2 constructor(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
