package com.manager.brilliant.cimini.function.recall.manager

import android.os.Bundle
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallContentEntity
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallData

internal suspend fun RecallAlertManager.launchAlerts(
    modes: List<Int>,
    launchStyle: RecallLaunchStyle,
    scene: String,
    actionConfig: RecallRoutes,
    contentEntity: RecallContentEntity,
    extras: Bundle?,
    launchCounter: Int,
    trigger: Int,
) {
    // index is not used; modes other than 3 and 4 are skipped here.
    for ((index, mode) in modes.withIndex()) {
        if (mode == 3 || mode == 4) {
            val notificationText = (launchStyle.notificationText)
            // A null text means no mode 3 or 4 ran in runAlert, so nothing is shown.
            if (notificationText != null) {
                val intent = RecallUtil.buildRecallIntent(context, actionConfig, contentEntity, notificationText, launchStyle.showAndClickTrackValue, trigger, launchCounter, scene, extras)
                val data = RecallData(actionConfig.functionType, scene, contentEntity, intent, actionConfig.icon.iconResId, extras, notificationText, mode, launchStyle.showAndClickTrackValue, trigger)
                // Shown once for each mode 3 or 4 entry, so [3, 4] shows twice.
                NotificationAlert.alert(context, data, launchStyle, actionConfig, launchCounter, modes)
            }
        }
    }
}
