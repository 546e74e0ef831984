/*
 * Turns the notification feature off in three steps. It stops MiraManagerService through the
 * application instance, saves the toolbar-notification flag as false, and sets the shared Compose
 * state to false so the toggle shows off.
 */
package com.manager.brilliant.cimini.function.main.me.setting

import android.content.Intent
import androidx.compose.runtime.MutableState
import com.manager.brilliant.cimini.MApp
import com.manager.brilliant.cimini.function.service.MiraManagerService
import com.manager.brilliant.cimini.function.util.NotificationSpUtils

/**
 * 权限管理页面：确认关闭后停止常驻服务，并关闭前台通知开关。
 */
internal class PermissionManagerPageContentWidget21241(private val notificationSetFgs: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        val context = MApp.instance
        val intent = Intent(context, MiraManagerService::class.java)
        MApp.instance.stopService(intent)
        NotificationSpUtils.setToolbarNotificationEnabled(false)
        notificationSetFgs.value = false
    }
}
