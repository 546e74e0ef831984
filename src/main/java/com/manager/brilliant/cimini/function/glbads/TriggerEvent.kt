package com.manager.brilliant.cimini.function.glbads

import android.os.Bundle

/** 场景触发事件：SceneScheduler 发出的场景名、触发类型与附带参数 */
class TriggerEvent(val scene: String?, val trigger: Int, val extra: Bundle?)
