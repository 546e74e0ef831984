package com.manager.brilliant.cimini.function.glbads

import android.app.Application
import android.content.Context
import com.manager.brilliant.cimini.function.ads.PrefsChangeListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import u5.PrefFactory

/**
 * 全局召回控制（MApp 中的 GlbAdsManager）：启动场景调度通道，把触发事件分成高优先级（trigger == 2048）
 * 与普通（节流）两路交给 handleTriggerEvent；远程开关 temp_rc_is_g_b 为 true 时 enabled 置位，调度器不再触发
 */
class GlobalAdsControl(@JvmField val application: Application) {

    /** 已生效的 temp_rc_is_g_b 状态，SceneScheduler 在其为 true 时跳过触发 */
    @JvmField
    val enabled = AtomicBoolean(false)

    private val started = AtomicBoolean(false)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val prefsListener = PrefsChangeListener(this, 1)

    val context: Context
        get() = application

    /** 当前远程配置下的开关值 */
    fun isEnabled(): Boolean =
        PrefFactory.get(application).getDefaultPreferences().getBoolean("temp_rc_is_g_b", false)

    /** 按远程配置重新设定 enabled */
    fun refresh() {
        enabled.set(isEnabled())
    }

    fun start() {
        if (!started.compareAndSet(false, true)) {
            return
        }
        refresh()
        PrefFactory.get(application).getDefaultPreferences()
            .registerOnSharedPreferenceChangeListener(prefsListener)
        val events = channelFlow<TriggerEvent> { runEventChannel(this@GlobalAdsControl) }
            .shareIn(scope, SharingStarted.Eagerly)
        val trigger: (TriggerEvent) -> Unit = { event -> handleTriggerEvent(this, event) }
        scope.launch {
            collectHighPriority(flow { events.collect(ExactTypeFilter(this)) }, trigger)
        }
        scope.launch {
            collectNormal(flow { events.collect(ExcludeTypeFilter(this)) }, this@GlobalAdsControl, trigger)
        }
    }

    companion object {
        @JvmStatic
        fun start(control: GlobalAdsControl) {
            control.start()
        }
    }
}
