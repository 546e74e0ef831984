package com.global.ads.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.Calendar
import java.util.Locale

/**
 * SceneScheduler 的广播接收器，kind 选择行为：0 间隔闹钟，1 等待远程配置，2 等待联网的场景，
 * 3 接通电源，4 网络变化，5 每分钟时钟，6 安装应用，7 卸载应用，8 电量变化
 */
class SceneReceiver(private val scheduler: SceneScheduler, private val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        when (kind) {
            0 -> when (intent.action) {
                "action_interval_scene_show" -> {
                    scheduler.triggerScenes(32, sceneBundle(intent))
                    scheduler.scheduleIntervals()
                }
                "action_screen_on_interval_scene_show" -> {
                    scheduler.triggerScenes(64, sceneBundle(intent))
                    scheduler.rescheduleAlarms(1)
                }
            }
            // 网络或时钟变化时再检查一次远程配置是否已到
            1 -> scheduler.handler.sendEmptyMessage(4)
            2 -> if (scheduler.isNetworkConnected()) {
                if (scheduler.networkListening) {
                    scheduler.networkListening = false
                    scheduler.context.unregisterReceiver(this)
                }
                val pending = ArrayList(scheduler.pendingShows.values)
                scheduler.pendingShows.clear()
                for (trigger in pending) {
                    scheduler.handler.removeMessages(2, trigger.scene)
                    scheduler.dispatchScene(trigger)
                }
            }
            3 -> scheduler.triggerScenes(4, null)
            4 -> if (!isInitialStickyBroadcast) {
                scheduler.triggerScenes(16, null)
            }
            5 -> {
                val calendar = Calendar.getInstance()
                val bundle = Bundle()
                bundle.putString(
                    "hour_minute_of_day",
                    "%1\$02d:%2\$02d".format(Locale.ROOT, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)),
                )
                scheduler.triggerScenes(8192, bundle)
            }
            6, 7 -> if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                val bundle = Bundle()
                bundle.putString("package", intent.data?.schemeSpecificPart)
                scheduler.triggerScenes(if (kind == 6) 128 else 256, bundle)
            }
            8 -> scheduler.triggerScenes(1024, intent.extras)
        }
    }

    /** 闹钟 data 为 interval://场景名 */
    private fun sceneBundle(intent: Intent): Bundle? {
        val scene = intent.data?.authority ?: return null
        val bundle = Bundle()
        bundle.putString("scene", scene)
        return bundle
    }
}
