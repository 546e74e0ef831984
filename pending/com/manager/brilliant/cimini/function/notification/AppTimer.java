package com.manager.brilliant.cimini.function.notification;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.jvm.internal.impl.descriptors.t_2;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.x1_2;

public abstract class AppTimer {
    public static final Lazy appScope = LazyKt.lazy(AppTimer$appScope$2.INSTANCE);
    public static x1_2 timerJob;
    public static boolean isEnabled = true;

    public static void start() {
        // Each call launches a new job and overwrites timerJob without cancelling one that is
        // already running.
        timerJob = t_2.Y((c0_2) appScope.getValue(), null, null, new AppTimer$start$1(null), 3);
    }
}
