package com.manager.brilliant.cimini.function.notification

import kotlin.reflect.jvm.internal.impl.descriptors.t_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.n0_2

/**
 * Callers get the scope by invoking this object as a function.
 */
object AppTimerAppScope : () -> CoroutineScope {
    override operator fun invoke(): CoroutineScope {
        return t_2.c(n0_2.c)
    }
}
