package com.manager.brilliant.cimini.function.main

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import helper.ActionConfigLookup
import kotlinx.coroutines.launch

/**
 * View model of the storage "Manager" page (ManagerPageKt): the internal storage figures, read
 * again each time the page's lifecycle resumes (the page adds it as an observer).
 */
class ManagerViewModel : ViewModel(), DefaultLifecycleObserver {
    val storageUsage = mutableStateOf(ActionConfigLookup.defaultStorage(56))

    override fun onResume(owner: LifecycleOwner) {
        viewModelScope.launch {
            storageUsage.value = ActionConfigLookup.readInternalStorage()
        }
    }
}
