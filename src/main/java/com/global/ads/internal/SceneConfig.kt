package com.global.ads.internal

import org.json.JSONObject

/** 单个场景的配置：由 SceneScheduler.loadScenes 从 GlobalAds 页读出 */
class SceneConfig {
    /** 页面 -> 退避时间 */
    @JvmField
    val intervals: HashMap<String, Int> = HashMap()

    @JvmField
    var priority = 0

    @JvmField
    var delayMax = 0

    @JvmField
    var intervalKey: String? = null

    /** 触发类型位集合（SceneScheduler 的 FLAG_*） */
    @JvmField
    var triggerFlags = 0

    @JvmField
    var minDelay = 0

    @JvmField
    var triggerFilter: JSONObject? = null

    @JvmField
    var triggerLimit = 0
}
