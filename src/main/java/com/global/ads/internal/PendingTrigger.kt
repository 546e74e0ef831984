package com.global.ads.internal

import android.os.Bundle

/** 等待 min_delay 或等待联网后再派发的一次场景触发 */
class PendingTrigger(
    @JvmField val scene: String,
    @JvmField val trigger: Int,
    @JvmField val extras: Bundle?,
    @JvmField val delay: Int,
)
