@file:JvmName("RecallAlertJobs")

package com.manager.brilliant.cimini.function.recall.manager

import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The coroutine of one recall alert: looks up the content for the scene segment off the main thread
 * and shows the alert (runAlert); it outlives the caller, as the alert is fire-and-forget.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun launchAlert(
    manager: RecallAlertManager,
    segment: String,
    bundle: Bundle?,
    scene: String,
    alertId: Int,
    originalAlertType: Int,
): Job =
    GlobalScope.launch(Dispatchers.IO) {
        manager.runAlert(segment, bundle, scene, alertId, originalAlertType)
    }
