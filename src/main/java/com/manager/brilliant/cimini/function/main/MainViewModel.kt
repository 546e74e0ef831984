/*
 * Holds storage readings for the main screen as Compose state and routes requests to open a
 * function screen. Both values start from ActionConfigLookup.defaultStorage and are replaced only
 * when updateStorage runs.
 */
package com.manager.brilliant.cimini.function.main

import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper
import helper.ActionConfigLookup
import kotlinx.coroutines.launch

internal class MainViewModel : ViewModel() {
    val internalStorage = mutableStateOf(ActionConfigLookup.defaultStorage(56))

    val externalStorage = mutableStateOf(ActionConfigLookup.defaultStorage(3))

    fun updateStorage() {
        // The reads run in viewModelScope, so they are cancelled when the view model is cleared,
        // and any composable reading either state recomposes when a new value is assigned.
        viewModelScope.launch {
            internalStorage.value = ActionConfigLookup.readInternalStorage()
            externalStorage.value = ActionConfigLookup.readExternalStorage()
        }
    }

    companion object {
        /**
         * Static helper that forwards to FunctionRouteHelper.jumpFunctionAct with the fixed string
         * "home" and 0 as its last two arguments.
         */
        @JvmStatic
        fun openFunction(context: FragmentActivity, type: FunctionType) =
                FunctionRouteHelper.jumpFunctionAct(context, type, "home", 0)
    }
}
