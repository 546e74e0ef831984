package com.manager.brilliant.cimini.function.recall.manager

import android.content.Context
import android.os.Bundle
import com.zenralix.notification.nano.RecallProto
import com.manager.brilliant.cimini.function.api.RecallRepository
import com.manager.brilliant.cimini.function.recall.RecallFilters
import com.manager.brilliant.cimini.function.recall.RecallPreferenceListener
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallContentEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import t3.AppLocator
import u5.PrefFactory
import app.preferences.ProtoSharedPreferences

class RecallPolicyParser(val context: Context) {
    companion object {
        /**
         * This is a lazy process-wide instance built on the application context, so it holds no
         * Activity reference.
         */
        val sInstance by lazy {
            RecallPolicyParser(
                AppLocator.getApp()
            )
        }
    }

    val defaultDialogTemplate = "dialogWeather_1"
    val defaultNotificationTemplate = "notification_160_style1"
    private val contentRepository by lazy { RecallRepository(context) }
    init {
        val prefs = PrefFactory.get(context).getStore("GlobalAds")
        // The listener is registered as a side effect of construction. Creating extra parsers
        // registers it again for each one.
        (prefs as ProtoSharedPreferences).registerKeyListener("scenes", RecallPreferenceListener(1))
    }
    /**
     * Placeholders in the title, content and both button texts are filled from bundle. The
     * entity's last field is always null here.
     */
    fun toRecallContent(info: RecallProto.NotificationInfo, regexScene: String, bundle: Bundle?): RecallContentEntity {
        val iconUrl = info.iconUrl
        return RecallContentEntity(
            info.contentId,
            RecallUtil.replacePlaceholders(
                context,
                info.title,
                bundle
            ),
            RecallUtil.replacePlaceholders(
                context,
                info.content,
                bundle
            ),
            RecallUtil.replacePlaceholders(
                context,
                info.positiveBtn,
                bundle
            ),
            RecallUtil.replacePlaceholders(
                context,
                info.negativeBtn,
                bundle
            ),
            if (iconUrl.isNullOrEmpty()) null else iconUrl,
            RecallFilters.filterEnabledWithOptional(defaultNotificationTemplate, info.notificationTemplate),
            RecallFilters.filterEnabledWithDefault(defaultDialogTemplate, info.dialogTemplate),
            RecallFilters.filterEnabledIds(info.mode),
            info.action,
            info.language,
            regexScene,
            null
        )
    }

    fun repository(): RecallRepository {
        return contentRepository
    }

    fun init() {
        // This is fire-and-forget on GlobalScope, so callers do not wait for the policy to load.
        GlobalScope.launch(Dispatchers.IO) {
            repository().freshRecallData()
        }
    }

    suspend fun peekRecallContentByScene(scene: String, bundle: Bundle?): RecallContentEntity? {
        // This returns null when the repository has no notification for the scene. Nothing is
        // converted in that case.
        return repository().peekNotification(scene)?.let { toRecallContent(it, scene, bundle) }
    }
}
