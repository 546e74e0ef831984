/*
 * Ties a BatteryInfoTask to a lifecycle: when the owner is destroyed, the task's timer is
 * cancelled and the task's observer reference is cleared.
 */
package com.manager.brilliant.cimini.function.battery.info;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Timer;

public final class BatteryInfoLifecycleObserver implements DefaultLifecycleObserver {
    public final BatteryInfoTask holder;
    public BatteryInfoLifecycleObserver(BatteryInfoTask batteryInfoHolder) {
        this.holder = batteryInfoHolder;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        com.bumptech.glide.d.j(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
        // A cancelled java.util.Timer runs no further scheduled tasks and throws on any new
        // schedule call.
        this.holder.getTimer().cancel();
        this.holder.setObserver(null);
    }
}
