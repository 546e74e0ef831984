package com.manager.brilliant.cimini.function.recall.manager

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecallAlertManager.runAlert(
    regexScene: String,
    extras: Bundle?,
    scene: String,
    launchCounter: Int,
    trigger: Int,
) {
    // Stops with no alert when there is no content or the action matches no route.
    val contentEntity = RecallPolicyParser.sInstance.peekRecallContentByScene(regexScene, extras) ?: return
    val actionConfig =
        (RecallRoutes.routes[contentEntity.action] as RecallRoutes?) ?: return
    // Keeps only modes 1 to 4 and falls back to mode 3, e.g. [0, 7] becomes [3].
    val modes = contentEntity.mode.filter { it in 1..4 }.ifEmpty { listOf(3) }
    var content: String? = null
    var notificationText: String? = null
    var dialogText: String? = null
    for (mode in modes) {
        if (mode == 3 || mode == 4) {
            val tags = contentEntity.notificationTemplates
            // An empty tag list uses the default tag, otherwise a random tag is picked on each
            // run.
            notificationText = if (tags.isEmpty()) RecallPolicyParser.sInstance.defaultNotificationTemplate else tags.random()
            dialogText = (RecallUtil.getFirstOrDefaultTag(contentEntity))
        } else if (mode == 1 || mode == 2) {
            content = (RecallUtil.getFirstOrDefaultTag(contentEntity))
        }
    }
    val launchStyle = RecallLaunchStyle(notificationText, content, dialogText)
    // The work above runs on the caller's dispatcher, and showing the alerts happens on Main.
    withContext(Dispatchers.Main) {
        launchAlerts(modes, launchStyle, scene, actionConfig, contentEntity, extras, launchCounter, trigger)
    }
}
