/*
 * Shows a Compose permission page whose toggle states live in a view model held by this activity,
 * and refreshes those states every time the activity resumes. The page and view model are created
 * once per activity instance as fields. onCreate passes both to the page together with a
 * back-press callback. onResume writes fresh values into the view model's observable fields so the
 * page recomposes with them.
 */
package com.manager.brilliant.cimini.function.main.me.setting

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.content.ContextCompat
import com.manager.brilliant.cimini.function.appusage.AppUsageViewmodel
import com.manager.brilliant.cimini.function.util.compose.NoIndication

class MMPermissionManagerActivity : AppCompatActivity() {
    val screen = PermissionManagerPage()
    val state = PermissionManagerViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent status bar and full-screen layout flags are applied only when a window
        // exists.
        if (window != null) {
            window.statusBarColor = 0x00000000
            // LAYOUT_FULLSCREEN lets content draw under the now fully transparent status bar, and
            // LIGHT_STATUS_BAR requests dark status icons so they stay visible on a light page.
            window.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        setContent {
            // Every composable inside the page gets NoIndication.instance instead of the default
            // press indication.
            CompositionLocalProvider(LocalIndication provides NoIndication.instance) {
                screen.ContentWidget(
                    click = { onBackPressed() },
                    viewModel = state,
                    activity = this
                )
            }
        }
    }

    /**
     * The state is re-read here rather than in onCreate so that changes made while the activity
     * was in the background show up when it returns.
     */
    override fun onResume() {
        super.onResume()
        // 刷新权限状态
        state.floatWindowEnabled.value = kotlin.reflect.full.a_2.l(this)
        state.autoStartEnabled.value = ContextCompat.checkSelfPermission(
            this, android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        state.batteryOptimizationEnabled.value = AppUsageViewmodel().checkUsageAccess(this)
    }
}
