package com.manager.brilliant.cimini.function.glbads

import kotlinx.coroutines.channels.SendChannel

/** 调度器与 GlobalAdsControl 之间的通道：SceneScheduler 把 TriggerEvent 送入 pageChannel */
class GlobalAdsControlChannel(
    @JvmField val control: GlobalAdsControl,
    @JvmField val pageChannel: SendChannel<TriggerEvent>,
)
