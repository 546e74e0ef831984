package com.velnozo.applock.detail

import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity

/**
 * The app-lock manage page, opened after the PIN is set or entered (PasswordActivity types 0 and
 * 2): hosts LockDetailContent, with the locked set and the two switches read from "LockPrefs".
 */
class LockDetailActivity : FragmentActivity() {
    val viewModel = LockDetailListViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val prefs = getSharedPreferences("LockPrefs", MODE_PRIVATE)
        viewModel.lockedPackages = prefs.getStringSet("lock_app_key", emptySet())!!.toMutableSet()
        viewModel.lockAllApps.value = prefs.getBoolean("lock_all_app_key", false)
        viewModel.isSelectMode.value = prefs.getBoolean("lock_new_install_app", false)
        // The loading layer covers the lists until the first load lands on the main thread.
        viewModel.isLoading.value = true
        viewModel.refreshAppList(this, true)
        setContent {
            LockDetailContent(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Locking and unlocking need the overlay grant (the PIN screen is drawn over the locked
        // app); without it the tip asks for it. Read again on each return from system settings.
        viewModel.hasOverlayPermission.value = Settings.canDrawOverlays(this)
        viewModel.overlayTipVisible.value = !viewModel.hasOverlayPermission.value
        viewModel.onPageResume(this)
    }
}
