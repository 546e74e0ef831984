/*
 * Reports that a recall notification was shown. Invoking an instance calls trackShow, which maps
 * typeId to a QuiteNotification value and derives the jump path from that value's function type.
 * It then collects jump_act, glb_trigger, scene and, when available, fsi_env, and passes them with
 * a fixed event name to a reporting call.
 */
package com.manager.brilliant.cimini.function.notification

import com.manager.brilliant.cimini.function.recall.manager.RecallUtil
import t3.AppLocator

class QuiteNotificationTrack(private val typeId: Int, private val trigger: Int) : () -> Unit {
    override operator fun invoke() {
        trackShow()
    }

    fun trackShow() {
        // LinkedHashMap keeps the keys in insertion order.
        val map = LinkedHashMap<String, Any>()
        val res = QuiteNotification.fcmEnumForTypeId(typeId)
        val jumpAct = QuiteNotification.getJumpPath(
            QuiteNotification.toFunctionType(res)
        )
        map["jump_act"] = jumpAct
        map["glb_trigger"] = trigger
        map["scene"] = res.scene

        // fsi_env is added only when the environment string is non-null.
        RecallUtil.buildEnvironmentString(AppLocator.getApp())?.let {
            map["fsi_env"] = it
        }

        kotlin.reflect.full.a_2.R(
            null,
            "event_recall_notification_dialog_show",
            map
        )
    }
}
