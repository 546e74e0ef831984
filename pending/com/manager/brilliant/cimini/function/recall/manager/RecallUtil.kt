package com.manager.brilliant.cimini.function.recall.manager

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageItemInfo
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.PowerManager
import android.view.Display
import androidx.core.os.bundleOf
import t3.AppLocator
import com.bumptech.glide.e_2
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallContentEntity
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallData
import com.manager.brilliant.cimini.function.simplify.BinaryWhisperSimplifyActivity
import com.manager.brilliant.cimini.function.simplify.ChaosTheorySimplifyActivity
import com.manager.brilliant.cimini.function.simplify.DragonForgeSimplifyActivity
import com.manager.brilliant.cimini.function.simplify.HyperSyncSimplifyActivity
import com.manager.brilliant.cimini.function.simplify.InfiniteLoopSimplifyActivity
import com.manager.brilliant.cimini.function.simplify.KotlinRiftSimplifyActivity
import com.manager.brilliant.cimini.function.simplify.NebulaFlowSimplifyActivity
import com.manager.brilliant.cimini.function.simplify.NullSafeCrashSimplifyActivity
import com.manager.brilliant.cimini.function.simplify.PixelRealmSimplifyActivity
import com.manager.brilliant.cimini.function.simplify.ZenModeSimplifyActivity
import kotlin.reflect.full.a_2
import u5.PrefFactory
import java.util.regex.Pattern

object RecallUtil {

    fun getSimplifyActivities(): List<Class<*>> {
        return listOf(
            BinaryWhisperSimplifyActivity::class.java, ChaosTheorySimplifyActivity::class.java,
            DragonForgeSimplifyActivity::class.java, HyperSyncSimplifyActivity::class.java,
            InfiniteLoopSimplifyActivity::class.java, KotlinRiftSimplifyActivity::class.java,
            NebulaFlowSimplifyActivity::class.java, NullSafeCrashSimplifyActivity::class.java,
            PixelRealmSimplifyActivity::class.java, ZenModeSimplifyActivity::class.java
        )
    }

    /**
     * 所有中间页随机使用
     */
    fun buildRecallIntent(
        context: Context,
        actionConfig: RecallRoutes,
        content: RecallContentEntity,
        uiTemplate: String,
        launchStyle: String?,
        glbTrigger: Int,
        launchCounter: Int,
        scene: String,
        triggerExtra: Bundle? = null
    ): Intent {
        extractDollarSegment(content.regexScene) ?: ""
        val taskActivityClazz = getSimplifyActivities().random()
        return Intent(context, taskActivityClazz).apply {
            content.extra?.apply {
                val parcel = Parcel.obtain()
                this.writeToParcel(parcel, 0)
                val bytes = parcel.marshall()
                parcel.recycle()
                putExtra("extra_tr_data", bytes)
            }
            putExtra("key_is_from_recall", true)
            content.extra?.apply { putExtra("key_content_extra", this) }
            triggerExtra?.apply { putExtra("key_trigger_extra", this as Parcelable) }
            putExtra("key_function_type", actionConfig.functionType)
            putExtra("key_recall_target_activity", actionConfig.route.activityClass.name)
            putNotificationBundle(
                this,
                uiTemplate,
                launchStyle,
                glbTrigger,
                launchCounter,
                content,
                scene
            )
            setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
    }

    fun buildCommonParams(recallData: RecallData): LinkedHashMap<String, Any> {
        return linkedMapOf<String, Any>().apply {
            put("scene", recallData.scene)
            put("style", recallData.uiTemplate)
            put("glb_trigger", recallData.trigger)
            buildEnvironmentString(AppLocator.getApp())?.apply { put("fsi_env", this) }
            putContentParams(this, recallData.content)
        }
    }

    fun getFirstOrDefaultTag(recallContent: RecallContentEntity): String {
        val tags = recallContent.dialogTemplates
        if (tags.isEmpty()) {
            return RecallPolicyParser.sInstance.defaultDialogTemplate
        }
        return tags.random()
    }

    /**
     * 构建环境描述字符串
     * @return 环境描述字符串，如 "display_state_on|power_screen_on|power_interactive|keyguard_device_locked|keyguard_device_secure|keyguard_locked|keyguard_secure|verify_true|app_env_false"
     */
    fun buildEnvironmentString(app: Context): String {
        val parts = mutableListOf<String>()

        try {
            // 显示状态
            val displayManager = app.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            val keyguardManager = app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val powerManager = app.getSystemService(Context.POWER_SERVICE) as PowerManager

            val displays = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
            val displayState = displays.state
            parts.add(
                when (displayState) {
                    Display.STATE_ON -> "display_state_on"
                    Display.STATE_OFF -> "display_state_off"
                    Display.STATE_DOZE -> "display_state_doze"
                    Display.STATE_DOZE_SUSPEND -> "display_state_doze_suspend"
                    Display.STATE_ON_SUSPEND -> "display_state_on_suspend"
                    Display.STATE_VR -> "display_state_vr"
                    else -> "display_state_unknown"
                }
            )

            // 电源管理状态
            if (powerManager.isScreenOn) {
                parts.add("power_screen_on")
            } else {
                parts.add("power_screen_off")
            }

            if (powerManager.isInteractive) {
                parts.add("power_interactive")
            } else {
                parts.add("power_not_interactive")
            }

            // 键盘锁状态
            if (keyguardManager.isDeviceLocked) {
                parts.add("keyguard_device_locked")
            } else {
                parts.add("keyguard_device_unlocked")
            }

            if (keyguardManager.isDeviceSecure) {
                parts.add("keyguard_device_secure")
            } else {
                parts.add("keyguard_device_unsecure")
            }

            if (keyguardManager.isKeyguardLocked) {
                parts.add("keyguard_locked")
            } else {
                parts.add("keyguard_unlocked")
            }

            if (keyguardManager.isKeyguardSecure) {
                parts.add("keyguard_secure")
            } else {
                parts.add("keyguard_unsecure")
            }

        } catch (_: Throwable) {
            // 获取失败时忽略，继续追加后面的状态
        }

        // 添加验证状态
        parts.add("verify_${isVerified()}")
        // 添加app环境
        parts.add("app_env_${e_2.i && !isVerified()}")

        return parts.joinToString("|") { it }
    }

    /** MApp.isVerified: key_is_verify of the default page, true while never written */
    fun isVerified(): Boolean =
        PrefFactory.get(AppLocator.getApp()).getDefaultPreferences().getBoolean("key_is_verify", true)

    /** The alert type a scene names between its two '$' (e.g. Launcher_State_Change_Alert) */
    fun alertTypeOf(scene: String): String? = extractDollarSegment(scene)

    fun isRecallEnabled(): Boolean {
        val prefCache = PrefFactory.get(AppLocator.getApp()).getStore("page_recall")
        return prefCache.getBoolean(
            "recall_key_is_ac_wh_rl",
            true
        )
    }

    fun isKeyguardLocked(): Boolean {
        val keyguardService =
            AppLocator.getApp().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        return keyguardService?.isKeyguardLocked ?: false
    }

    fun trackDialogClick(
        clickType: String, recallData: RecallData, launchCounter: Int,
        extra: Map<String, Any>
    ) {
        val paramsMap: LinkedHashMap<String, Any> = buildCommonParams(recallData)
        paramsMap["click_type"] = clickType
        paramsMap["from_atmc"] = false
        paramsMap["launch_style"] = recallData.launchStyle
        paramsMap["launch_counter"] = launchCounter
        paramsMap["bk_en"] = !isRecallEnabled()
        paramsMap += extra
        a_2.R(null, "event_recall_notification_dialog_click", paramsMap)
    }

    fun trackEvent(
        eventName: String,
        recallData: RecallData,
        launchCounter: Int,
        extra: Map<String, Any>
    ) {
        val paramsMap = buildCommonParams(recallData)
        paramsMap["launch_style"] = recallData.launchStyle
        paramsMap["launch_counter"] = launchCounter
        paramsMap["bk_en"] = !isRecallEnabled()
        paramsMap += extra
        a_2.R(null, eventName, paramsMap)
    }

    /**
     * 写入点击上报所需的参数
     */
    fun putNotificationBundle(
        intent: Intent, style: String?, launchStyle: String?,
        glbTrigger: Int, launchCounter: Int, content: RecallContentEntity, scene: String
    ) {
        intent.putExtra("key_track_click_in_task_activity", true)
        intent.putExtra("key_report_if_need", true)
        val bundle = bundleOf()
        bundle.run {
            putString("style", style)
            putString("launch_style", launchStyle)
            putInt("glb_trigger", glbTrigger)
            putInt("launch_counter", launchCounter)
            putString("scene", scene)
            putString("title", content.title)
            putString("content", content.content)
            putString("jump_act", content.action)
            val contentId = content.contentId
            if (contentId.isNotEmpty()) {
                putString("content_group", contentId)
            }
            putString("content_language", content.language)
            val iconUrl = content.iconUrl
            if (!iconUrl.isNullOrEmpty()) {
                putString("icon_url", iconUrl)
            }
            putString("present_mod", "notification")
            intent.putExtra("n_ck_used", bundle)
        }
    }

    fun putContentParams(
        params: LinkedHashMap<String, Any>,
        content: RecallContentEntity
    ) {
        val contentId = content.contentId
        if (contentId.isNotEmpty()) {
            params["content_group"] = contentId
        }

        params["title"] = content.title
        params["content"] = content.content

        val iconUrl = content.iconUrl
        if (!iconUrl.isNullOrEmpty()) {
            params["icon_url"] = iconUrl
        }
        params["content_language"] = content.language
        params["jump_act"] = content.action
    }

    val mDialogEnableStyle by lazy {
        RecallUtilMDialogEnableStyle2()
    }

    val mNotificationEnableStyle by lazy {
        RecallUtilMNotificationEnableStyle2()
    }

    /**
     * Support '$' as a marker to accurately obtain strings located between the two '$'s.
     */
    @JvmStatic
    fun extractDollarSegment(input: String?): String? {
        input ?: return null

        // Check if there is a '$' in the string
        if (!input.contains('$')) return input

        // Find the first '$'
        val firstDollarIndex = input.indexOf('$')

        // Find the second '$' that starts after the first '$'
        val secondDollarIndex = input.indexOf('$', startIndex = firstDollarIndex + 1)
        if (secondDollarIndex == -1) return null

        // Extract the segment between two'$'
        return input.substring(firstDollarIndex + 1, secondDollarIndex)
    }

    /**
     * 替换特殊占位符
     * @param context Context 上下文
     * @param rawString String? 原始字符串
     * @param extra Bundle? additionalData
     * @return String 替换后的字符串
     */
    fun replacePlaceholders(context: Context, rawString: String?, extra: Bundle?): String {
        rawString ?: return ""
        if (rawString.isEmpty()) return ""

        // 正则表达式用于匹配所有 {placeholder} 格式的子串
        val pattern = Pattern.compile("\\{([a-z_]*)\\}")
        val matcher = pattern.matcher(rawString)

        // 使用 StringBuffer 来高效地替换和构建结果字符串
        val resultBuffer = StringBuffer()
        var lastMatchEnd = -1 // 记录上一个匹配项的结束位置

        // 遍历所有匹配到的占位符
        while (matcher.find()) {
            val placeholder = matcher.group()
            // 只有 {app_label} 会被替换为应用名称，其余占位符保持原样
            val replacement = if (placeholder == "{app_label}") {
                val packageName = extra?.getString(Intent.EXTRA_PACKAGE_NAME, null)
                if (!packageName.isNullOrEmpty()) {
                    val app = AppLocator.getApp()
                    var label: CharSequence? = ""
                    try {
                        val packageManager = app.packageManager
                        val applicationInfo: PackageItemInfo =
                            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                        label = applicationInfo.loadLabel(packageManager)
                    } catch (_: PackageManager.NameNotFoundException) {
                    }
                    label?.toString() ?: ""
                } else {
                    ""
                }
            } else {
                placeholder
            }
            // 将匹配到的占位符之前的未匹配部分附加到结果中
            matcher.appendReplacement(resultBuffer, replacement)
            lastMatchEnd = matcher.end()
        }

        // 如果没有找到任何占位符，直接返回原始字符串
        if (lastMatchEnd == -1) {
            return rawString
        }

        // 附加最后一个匹配项之后剩余的字符串部分
        if (lastMatchEnd < rawString.length) {
            matcher.appendTail(resultBuffer)
        }

        return resultBuffer.toString()
    }

}
