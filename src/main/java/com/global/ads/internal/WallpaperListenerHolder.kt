package com.global.ads.internal

import android.os.Handler
import android.os.Looper
import android.view.IWallpaperVisibilityListener
import android.view.IWindowManager
import android.view.WindowManagerGlobal

/**
 * SceneScheduler 的壁纸可见性监听（隐藏接口，取不到窗口服务时为 null）：壁纸变为可见，
 * 即回到桌面时，在主线程触发壁纸场景（8）
 */
class WallpaperListenerHolder(private val scheduler: SceneScheduler) {

    @JvmField
    val windowManager: IWindowManager? = try {
        WindowManagerGlobal.getWindowManagerService()
    } catch (t: Throwable) {
        null
    }

    @JvmField
    val wallpaperListener: Any? = try {
        object : IWallpaperVisibilityListener.Stub() {
            override fun onWallpaperVisibilityChanged(visible: Boolean, displayId: Int) {
                if (visible) {
                    Handler(Looper.getMainLooper()).post { scheduler.triggerScenes(8, null) }
                }
            }
        }
    } catch (t: Throwable) {
        null
    }
}
