package com.manager.brilliant.cimini.function.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Screen on/off receiver registered at runtime by MiraManagerService; reports true on SCREEN_ON, false on SCREEN_OFF */
class ScreenStateReceiver(private val onScreenChanged: (Boolean) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_SCREEN_ON -> onScreenChanged(true)
            Intent.ACTION_SCREEN_OFF -> onScreenChanged(false)
        }
    }
}
