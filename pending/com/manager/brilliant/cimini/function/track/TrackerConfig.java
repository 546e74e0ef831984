package com.manager.brilliant.cimini.function.track;

import android.app.Application;

import com.bumptech.glide.d;

import kotlin.g_2;
import kotlin.i_2;

public final class TrackerConfig {
    public final Application application;
    public final g_2 configLazy;
    public long lastReportTime;

    public TrackerConfig(Application application) {
        // Fails fast on a null application before any field is assigned.
        d.j(application, "application");
        this.application = application;
        // The configuration is created lazily on first use, so building this object does no
        // preference or disk work.
        this.configLazy = i_2.c(new FirebaseTrackerConfiguration$_innerSp$2(this));
    }
}
