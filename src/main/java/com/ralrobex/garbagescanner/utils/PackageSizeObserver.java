/*
 * Receives a package-stats result through the IPackageStatsObserver binder interface and passes
 * the cache size to a Kotlin callback.
 */
package com.ralrobex.garbagescanner.utils;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

import com.bumptech.glide.d;

import kotlin.jvm.functions.Function1;

public final class PackageSizeObserver extends IPackageStatsObserver.Stub {
    public final Function1<Long, ?> callback;

    public PackageSizeObserver(Function1<Long, ?> callback) {
        this.callback = callback;
    }

    @Override
    public final void onGetStatsCompleted(PackageStats packageStats, boolean succeeded) {
        d.j(packageStats, "packageStats");
        // A failed query and a cache size of zero or less both report 0, so the callback runs once
        // for every result.
        if (succeeded) {
            long cacheSize = packageStats.cacheSize;
            if (cacheSize > 0) {
                this.callback.invoke(cacheSize);
                return;
            }
        }
        this.callback.invoke(0L);
    }
}
