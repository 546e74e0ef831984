package com.manager.brilliant.cimini.function.recall

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.manager.brilliant.cimini.function.recall.manager.RecallAlertManager
import com.manager.brilliant.cimini.function.recall.manager.RecallLaunchStyle
import com.manager.brilliant.cimini.function.recall.manager.RecallPolicyParser
import com.manager.brilliant.cimini.function.recall.manager.RecallRoutes
import com.manager.brilliant.cimini.function.recall.manager.RecallUtil
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The recall test screen's triggers: an action posts the recall notification of the first
 * backend content that routes to it; a scene runs the recall of that scene as a scene trigger
 * does (trigger 0).
 */
object ActionParser {

    fun triggerAction(activity: MMRecallTestActivity, action: String) {
        val actionConfig = RecallRoutes.routes[action] as RecallRoutes? ?: return
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val parser = RecallPolicyParser.sInstance
            parser.repository().freshRecallData()
            val info = parser.repository().allContentList().firstOrNull { it.action == action } ?: return@launch
            val content = parser.toRecallContent(info, info.scene, null)
            val modes = content.mode.filter { it in 1..4 }.ifEmpty { listOf(3) }
            val template = content.notificationTemplates.randomOrNull() ?: parser.defaultNotificationTemplate
            val launchStyle = RecallLaunchStyle(template, null, RecallUtil.getFirstOrDefaultTag(content))
            val intent = RecallUtil.buildRecallIntent(activity, actionConfig, content, template, launchStyle.showAndClickTrackValue, 0, 0, info.scene)
            val data = RecallData(actionConfig.functionType, info.scene, content, intent, actionConfig.icon.iconResId, null, template, 3, launchStyle.showAndClickTrackValue, 0)
            MMRecallTestActivity.remind(activity, data, launchStyle, actionConfig, modes)
        }
    }

    fun triggerScene(activity: MMRecallTestActivity, scene: String, extras: Bundle?) {
        RecallAlertManager.getInstance().alert(scene, 0, extras, activity)
    }
}
