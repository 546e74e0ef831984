package com.global.ads.internal

import u5.PrefFactory
import u5.StorageChangeListener

/** 等待首份远程配置：存储重新载入且已有远程版本后，停止等待并按新配置重载场景 */
class PrefChangeListener(private val scheduler: SceneScheduler) : StorageChangeListener {
    override fun onStorageChanged() {
        val storage = PrefFactory.get(scheduler.context)
        if (storage.version <= 0L) {
            return
        }
        synchronized(storage.listeners) {
            storage.listeners.remove(this)
        }
        try {
            scheduler.context.unregisterReceiver(scheduler.configReceiver)
        } catch (_: IllegalArgumentException) {
        }
        scheduler.handler.removeMessages(4)
        scheduler.reloadScenes()
    }
}
