/*
 * Holds the Application that a tracker works with and delays creating its SharedPreferences until
 * configLazy is first read; lastReportTime starts at zero and is updated by callers.
 */
package com.manager.brilliant.cimini.function.track;

import android.app.Application;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrackerConfig {
    public final Application application;
    public final Lazy<SharedPreferences> configLazy;
    public long lastReportTime;

    public TrackerConfig(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        // The initializer receives this object so that it can reach application later; nothing is
        // opened until getValue is called.
        this.configLazy = LazyKt.lazy(new TrackerConfigInnerSp(this));
    }
}
