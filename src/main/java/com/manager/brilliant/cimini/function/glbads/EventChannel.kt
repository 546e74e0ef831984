/*
 * Creates the process-wide SceneScheduler and ConfigStore, giving the scheduler a channel that
 * sends events into this producer, then suspends until the producer closes.
 */
package com.manager.brilliant.cimini.function.glbads

import com.global.ads.internal.SceneScheduler
import config.ConfigStore
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** 初始化调度器和配置存储，并保持协程存活 */
internal suspend fun ProducerScope<TriggerEvent>.runEventChannel(control: GlobalAdsControl) {
    val context = control.application
    val controlChannel = GlobalAdsControlChannel(control, this)
    // Only the first call creates them; later calls keep the earlier scheduler and its channel.
    if (SceneScheduler.instance == null) {
        SceneScheduler.instance = SceneScheduler(context, controlChannel)
    }
    if (ConfigStore.instance == null) {
        ConfigStore.instance = ConfigStore(context.applicationContext)
    }
    awaitClose()
}
