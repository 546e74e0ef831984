/*
 * Holds Compose-observable flags for a settings screen, kept in a ViewModel so they outlive
 * configuration changes.
 */
package com.velnozo.applock.setting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel() {
    /*
     * 启用/关闭状态
     */
    val isEnabled = mutableStateOf<Boolean>(true)

    val isVisible: MutableState<Boolean> = mutableStateOf<Boolean>(true)

    /**
     * Starts false, unlike the other two flags.
     */
    val isLoading = mutableStateOf<Boolean>(false)

    // Same state object as isEnabled
    val enabledState: MutableState<Boolean> = isEnabled

}
