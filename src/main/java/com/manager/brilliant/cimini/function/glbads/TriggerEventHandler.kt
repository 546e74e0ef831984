/*
 * Records each trigger event as an event_recall_trigger entry with its scene, trigger and
 * environment string, then passes it to RecallAlertManager with the application.
 */
package com.manager.brilliant.cimini.function.glbads

import t3.AppLocator
import com.manager.brilliant.cimini.function.recall.manager.RecallAlertManager
import com.manager.brilliant.cimini.function.recall.manager.RecallUtil as RecallIntentUtils
import java.util.LinkedHashMap
import kotlin.reflect.full.a_2

/** 触发事件处理：上报 event_recall_trigger 埋点，再交给 RecallAlertManager 处理 */
internal fun handleTriggerEvent(control: GlobalAdsControl, event: TriggerEvent) {
    val map = LinkedHashMap<String, Any>()
    val scene: String? = event.scene
    // A null scene is recorded as an empty string, but the alert still receives the null.
    map["scene"] = scene ?: ""
    val trigger: Int = event.trigger
    map["glb_trigger"] = trigger
    val str = RecallIntentUtils.buildEnvironmentString(AppLocator.getApp())
    // fsi_env is left out when no environment string is built.
    if (str != null) {
        map["fsi_env"] = str
    }
    a_2.R(null, "event_recall_trigger", map)
    RecallAlertManager.getInstance().let { instance: RecallAlertManager ->
        instance.alert(scene, trigger, event.extra, control.application)
    }
}
