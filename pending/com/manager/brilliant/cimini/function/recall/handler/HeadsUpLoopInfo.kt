package com.manager.brilliant.cimini.function.recall.handler

import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcelable

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.CachePolicy

import com.zenralix.notification.nano.RecallProto
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.recall.manager.RecallConfig
import com.manager.brilliant.cimini.function.recall.manager.RecallUtil as RecallIntentUtils
import com.manager.brilliant.cimini.function.recall.manager.RecallPolicyParser
import com.manager.brilliant.cimini.function.recall.manager.RecallRoutes
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallData

import collapsed.CollapsedViewFactory
import t3.AppLocator
import expanded.ExpandedViewFactory
import u5.PrefFactory

/**
 * State for one recall notification that is re-posted several times, each round with possibly new
 * content, template and icon.
 */
data class HeadsUpLoopInfo(
    val builder: NotificationCompat.Builder,
    val launchCounter: Int,
    var type: FunctionType,
    val channelId: String = "heartfit",
    val notificationCountEveryTrigger: Int,
    var drawable: Drawable?,
    val regexScene: String,
    val data: RecallData
) {
    /**
     * Rounds already posted plus one; round 1 keeps the original content, later rounds may rotate
     * it.
     */
    var notifyCount = 1
    val notifyIds = mutableSetOf<Int>()
    var lastNotifyId = -1

    /**
     * Built lazily on the first rotating round and then shrunk when contentConfig is 3, so each
     * other content is picked at most once.
     */
    private var matchedInfos: ArrayList<RecallProto.NotificationInfo>? = null
    /**
     * Templates already used; only filled on round 1 and when styleConfig is 3, so with 2 a
     * template may repeat.
     */
    private val shownContents = mutableSetOf<String>()

    private fun showNotification(notifyId: Int) {
        val pendingIntentFlag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 a PendingIntent must declare mutability; UPDATE_CURRENT lets
                // each round's new extras replace the old ones.
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

        val contentIntent =
            PendingIntent.getActivity(
                AppLocator.getApp(),
                notifyId,
                data.intent,
                pendingIntentFlag
            )

        builder.setContentIntent(contentIntent)
        val collapsedContentView =
            ExpandedViewFactory().build(
                data.uiTemplate,
                data,
                launchCounter,
                drawable,
                notifyId
            )

        val expandedContentView =
            CollapsedViewFactory.build(
                data.uiTemplate,
                data,
                drawable
            )

        // From Android 12 the collapsed view is the template built by AppContext and the layout
        // from ActionConfigLookup becomes the expanded view; earlier versions show that layout
        // collapsed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setContent(expandedContentView)
            builder.setCustomContentView(expandedContentView)
            builder.setCustomBigContentView(collapsedContentView)
        } else {
            builder.setContent(collapsedContentView)
            builder.setCustomContentView(collapsedContentView)
        }

        builder.setCustomHeadsUpContentView(collapsedContentView)
    }

    suspend fun updateBuilder(
        context: Context,
        notifyId: Int,
        imageLoader: ImageLoader
    ) {
        val contentConfig = PrefFactory.get(context).getStore("page_recall")
            .getInt("rc_ntf_content_config", 1)

        val styleConfig = PrefFactory.get(context).getStore("page_recall")
            .getInt("rc_ntf_style_config", 1)

        // A group per notifyId keeps each round from being bundled with the others.
        builder.setGroup("${channelId}_${notifyId}")

        // The first notification keeps the original content and template
        if (notifyCount == 1) {
            shownContents.add(data.uiTemplate)
            data.intent.putExtra("key_notify_id", notifyId)
            showNotification(notifyId)
            return
        }

        // Both configs at 1 mean no rotation: after round 1 the builder keeps its previous content
        // and intent.
        if (contentConfig == 1 && styleConfig == 1) {
            return
        }

        if (matchedInfos == null) {
            val policy = RecallPolicyParser.sInstance.repository()
            matchedInfos = ArrayList(
                policy.allContentList().filter {
                    // Candidates share the scene, differ from the content first shown and have a
                    // known route, so tapping can always be routed.
                    it.scene == regexScene && it.contentId != data.content.contentId && RecallRoutes.routes.containsKey(it.action)
                }
            )
        }

        val infos = matchedInfos ?: return

        if (contentConfig == 2 || contentConfig == 3) {
            val randomContent = infos.randomOrNull()
            if (randomContent != null) {
                if (contentConfig == 3) {
                    // Mode 3 draws without replacement; once the list is empty, content stops
                    // changing.
                    infos.remove(randomContent)
                }

                val policy = RecallPolicyParser.sInstance
                data.content = policy.toRecallContent(
                    randomContent,
                    regexScene,
                    data.triggerExtras
                )

                val routes = RecallRoutes.routes[data.content.action] as RecallRoutes?
                // Falls back to the previous type and icon when the new action has no route.
                data.type = routes?.functionType ?: data.type
                data.icon = routes?.icon?.iconResId ?: data.icon

                type = data.type
                updateDrawable(context, imageLoader)
            }
        }

        if (styleConfig == 2 || styleConfig == 3) {
            val candidates = data.content.notificationTemplates.toMutableList()
            candidates.removeAll(shownContents)

            // When every template was already shown, the current one is reused.
            val randomStyle = candidates.randomOrNull() ?: data.uiTemplate
            if (styleConfig == 3) {
                shownContents.add(randomStyle)
            }
            data.uiTemplate = randomStyle
        }

        val item = data.content
        val routes = RecallRoutes.routes[item.action] as RecallRoutes?
        if (routes != null) {
            data.intent.putExtra("key_is_from_recall", true)

            item.extra?.let { data.intent.putExtra("key_content_extra", it) }
            data.triggerExtras?.let { data.intent.putExtra("key_trigger_extra", it as Parcelable) }
            data.intent.putExtra("key_function_type", routes.functionType)
            data.intent.putExtra("key_recall_target_activity", routes.route.activityClass.name)

            RecallIntentUtils.putNotificationBundle(
                data.intent,
                data.uiTemplate,
                data.launchStyle,
                data.trigger,
                launchCounter,
                item,
                data.scene
            )
        }

        // Set on every round so a tap can find this info through removeByNotifyId.
        data.intent.putExtra("key_notify_id", notifyId)
        showNotification(notifyId)
    }

    private suspend fun updateDrawable(context: Context, imageLoader: ImageLoader) {
        val iconUrl = data.content.iconUrl

        // Memory cache writes are off and disk and network are read-only, so fetched icons are not
        // kept.
        val request = ImageRequest.Builder(context).data(iconUrl)
            .networkCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.READ_ONLY)
            .memoryCachePolicy(CachePolicy.READ_ONLY)
            .build()

        val start = System.currentTimeMillis()
        val result = imageLoader.execute(request)
        val drawable = result.drawable
        val end = System.currentTimeMillis()

        this.drawable =
            if (drawable != null) {
                drawable
            } else {
                // Without a loaded image the route icon resource is used instead.
                ContextCompat.getDrawable(context, data.icon)
            }
    }

    override fun toString(): String =
        "LoopInfo(builder=$builder, launchCounter=$launchCounter, type=$type, channelId=$channelId" +
            ", notificationCountEveryTrigger=$notificationCountEveryTrigger, drawable=$drawable" +
            ", regexScene=$regexScene, data=$data)"
}
