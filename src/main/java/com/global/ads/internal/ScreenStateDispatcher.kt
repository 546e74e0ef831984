package com.global.ads.internal

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** 屏幕状态分发：注册亮屏、灭屏与解锁广播，转发给 listeners 中的每个监听者 */
class ScreenStateDispatcher(@JvmField val application: Application) : BroadcastReceiver() {

    /** 屏幕状态监听者 */
    interface Listener {
        fun onScreenOn()

        fun onScreenOff()

        fun onUserPresent()
    }

    @JvmField
    val listeners: MutableList<Listener> = ArrayList()

    init {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        ContextCompat.registerReceiver(application, this, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val snapshot = synchronized(listeners) { ArrayList(listeners) }
        for (listener in snapshot) {
            when (intent?.action) {
                Intent.ACTION_SCREEN_ON -> listener.onScreenOn()
                Intent.ACTION_SCREEN_OFF -> listener.onScreenOff()
                Intent.ACTION_USER_PRESENT -> listener.onUserPresent()
            }
        }
    }
}
