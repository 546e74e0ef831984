package com.global.ads.internal

import android.content.BroadcastReceiver
import android.content.Context
import com.velnozo.applock.DispatchReceiver

/**
 * Home 键分发：一个共享的广播接收器（关闭系统弹窗与 MIUI 全面屏手势）在第一个监听者加入时注册，
 * 收到回桌面的广播后通知 receivers 中的每个监听者
 */
object HomeKeyHandler {

    /** Home 键监听者 */
    interface Receiver {
        fun onHomeKeyPressed()
    }

    @JvmField
    var context: Context? = null

    @JvmField
    val dispatchReceiver: BroadcastReceiver = DispatchReceiver(1)

    @JvmField
    val receivers: MutableList<Receiver> = ArrayList()

    @JvmStatic
    fun onHomeKeyPressed() {
        val snapshot = synchronized(receivers) { ArrayList(receivers) }
        for (receiver in snapshot) {
            receiver.onHomeKeyPressed()
        }
    }
}
