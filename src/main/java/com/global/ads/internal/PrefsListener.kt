package com.global.ads.internal

import android.content.SharedPreferences

/** GlobalAds 页有变化时重新读取场景配置，并按新配置重设各监听与闹钟 */
class PrefsListener(private val scheduler: SceneScheduler) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        scheduler.reloadScenes()
    }
}

/** 与构造时相同的顺序：读取场景后更新全部监听与闹钟（不重置间隔） */
internal fun SceneScheduler.reloadScenes() {
    loadScenes()
    updateScreenState()
    updatePowerListener()
    updateDialogListener()
    scheduleIntervals()
    rescheduleAlarms(1)
    updateConnectivityListener()
    updateWallpaperListener()
    updatePackageAddedListener()
    updatePackageRemovedListener()
    updateBatteryListener()
    scheduleScreenOn()
    updateTimeTickListener()
}
