/*
 * Builds a Compose debug screen for exercising the recall feature: one button checks that every
 * activity from RecallUtil.getSimplifyActivities resolves, others open RecallBaseActivity, read
 * two preference stores, or pass fixed route and scene strings to ActionParser. Content lays out
 * the column, and NormalButton is the shared button that TriggerActionButton and
 * TriggerSceneButton wrap with ActionParser calls that capture the activity as their context. The
 * companion holds helpers that work without a composition, including remind, which forwards a
 * RecallData to NotificationAlert on the main dispatcher.
 */
package com.manager.brilliant.cimini.function.recall

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.manager.brilliant.cimini.function.recall.manager.NotificationAlert
import com.manager.brilliant.cimini.function.recall.manager.RecallLaunchStyle
import com.manager.brilliant.cimini.function.recall.manager.RecallRoutes
import com.manager.brilliant.cimini.function.recall.manager.RecallUtil
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import u5.PrefFactory

/**
 * Silences, for the whole class, the lint check on constants that are copied in at compile time
 * and may be newer than the minimum SDK.
 */
@SuppressLint("InlinedApi")
class MMRecallTestActivity : AppCompatActivity() {

    companion object {

        /**
         * Passed as the flags argument of resolveActivity, so no extra match flags narrow or widen
         * the lookup.
         */
        const val NO_FLAGS = 0

        /**
         * Reads every entry of the store returned by PrefFactory for the given name and skips
         * entries whose value is null before serializing the rest with Gson.
         */
        fun logAllPrefs(activity: MMRecallTestActivity, name: String) {
            PrefFactory.get(activity).getStore(
                name
            ).all.forEach { (key, value) ->
                value ?: return@forEach
                val json = Gson().toJson(value)
            }
        }

        /**
         * Suspends the caller until the alert call has returned; the caller must already be inside
         * a coroutine.
         */
        suspend fun remind(
            ctx: Context,
            data: RecallData,
            launchStyle: RecallLaunchStyle,
            actionConfig: RecallRoutes,
            mode: List<Int>
        ) {
            // Moves the call onto the main thread whatever dispatcher the caller is on, then
            // resumes on the caller's original context.
            withContext(Dispatchers.Main) {
                NotificationAlert.alert(ctx, data, launchStyle, actionConfig, 0, mode)
            }
        }

    }

    /**
     * The whole UI comes from Compose, so no layout resource is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Content()
        }
    }


    @Composable
    fun Content() {
        // Captured once per composition so the resolve check below can reach the package manager.
        val context = LocalContext.current
        // Scrolls vertically because the button list is long enough to overflow the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
        ) {
            // The click does nothing, so this button only serves as a label for the check result.
            Button(onClick = {}) {
                // In a preview, no real package manager is queried and the label is fixed to
                // "true".
                if (LocalInspectionMode.current) {
                    Text(text = "true")
                } else {
                    // true when every recall activity can be resolved by the package manager
                    val text = remember {
                        // all returns true for an empty list, and it stops at the first activity
                        // that fails to resolve. remember runs this only the first time the button
                        // enters the composition.
                        RecallUtil.getSimplifyActivities().all {
                            return@all context.packageManager.resolveActivity(
                                Intent(
                                    context, it
                                ), NO_FLAGS
                            ) != null
                        }
                    }
                    Text(text = text.toString())
                }
            }
            // Launches the activity explicitly by class, within this app's own package.
            NormalButton(text = "去内容") {
                startActivity(Intent(this@MMRecallTestActivity, RecallBaseActivity::class.java))
            }
            // Reads the "GlobalAds" store; the next button does the same for "page_recall".
            NormalButton(text = "查看拉活策略") {
                logAllPrefs(this@MMRecallTestActivity, "GlobalAds")
            }
            NormalButton(text = "查看召回策略") {
                logAllPrefs(this@MMRecallTestActivity, "page_recall")
            }
            // Each action string has the form "cleaner/<target>" and is passed unchanged to
            // ActionParser.triggerAction.
            TriggerActionButton(
                text = "垃圾清理",
                action = "cleaner/junk_clean"
            )
            TriggerActionButton(
                text = "网络流量",
                action = "cleaner/cellular_data"
            )
            TriggerActionButton(
                text = "网络扫描",
                action = "cleaner/network_scan"
            )
            TriggerActionButton(
                text = "电池信息",
                action = "cleaner/battery_scan"
            )
            TriggerActionButton(
                text = "通知栏清理",
                action = "cleaner/notification_clean"
            )
            TriggerActionButton(
                text = "应用使用情况",
                action = "cleaner/app_usage"
            )
            TriggerActionButton(
                text = "文件管理-图片",
                action = "cleaner/file_manage_image"
            )
            TriggerActionButton(
                text = "文件管理-相似图片",
                action = "cleaner/file_manage_similar_photo"
            )
            TriggerActionButton(
                text = "文件管理-隐私图片",
                action = "cleaner/file_manage_photo_privacy"
            )
            TriggerActionButton(
                text = "文件管理-截图",
                action = "cleaner/file_manage_screenshot"
            )
            TriggerActionButton(
                text = "文件管理-大文件",
                action = "cleaner/file_manage_large_file"
            )
            TriggerActionButton(
                text = "文件管理-重复文件",
                action = "cleaner/file_manage_duplicate_file"
            )
            TriggerActionButton(
                text = "应用锁",
                action = "cleaner/app_lock"
            )
            // Scene names are wrapped in literal dollar signs, and TriggerSceneButton adds a
            // suffix before use.
            TriggerSceneButton(
                text = "Bright_On_Bright_Alert",
                scene = "\$Bright_On_Bright_Alert\$"
            )
            TriggerSceneButton(
                text = "State_Change_State_Alert",
                scene = "\$State_Change_State_Alert\$"
            )
            TriggerSceneButton(
                text = "Ring_And_Ring_Alert",
                scene = "\$Ring_And_Ring_Alert\$"
            )
            TriggerSceneButton(
                text = "Return_To_Return_Alert",
                scene = "\$Return_To_Return_Alert\$"
            )
            TriggerSceneButton(
                text = "Unlock_Home_And_Desktop_Alert",
                scene = "\$Unlock_Home_And_Desktop_Alert\$"
            )
            TriggerSceneButton(
                text = "Uninstall_App_Alert",
                scene = "\$Uninstall_App_Alert\$"
            )
            // This is the only scene that sends extras: the app's own package name as
            // EXTRA_PACKAGE_NAME. All other scenes send null.
            TriggerSceneButton(
                text = "Install_App_Alert",
                scene = "\$Install_App_Alert\$",
                extras = bundleOf(
                    Intent.EXTRA_PACKAGE_NAME to LocalContext.current.packageName
                )
            )
        }
    }

    @Composable
    fun NormalButton(text: String, onClick: () -> Unit) {
        // rememberUpdatedState keeps the value it returns set to the onClick passed in the latest
        // recomposition.
        Button(onClick = rememberUpdatedState(onClick).value) {
            Text(text = text)
        }
    }

    @Composable
    fun TriggerActionButton(text: String, action: String) {
        // this is the activity, so actions run with the activity as their context and not the
        // composition's LocalContext.
        NormalButton(text = text, onClick = { ActionParser.triggerAction(this, action) })
    }

    @Composable
    fun TriggerSceneButton(
        text: String,
        scene: String,
        extras: Bundle? = null
    ) {
        // Keyed on scene, so the state is rebuilt if the scene changes. For example,
        // "$Install_App_Alert$" becomes "$Install_App_Alert$_inner_test".
        val outerTestState = remember(scene) {
            mutableStateOf("${scene}_inner_test")
        }
        // The click reads outerTestState.value when it fires, so it sends the suffixed name and
        // never the raw scene.
        NormalButton(
            text = text,
            onClick = { ActionParser.triggerScene(this, outerTestState.value, extras) }
        )
    }
}
