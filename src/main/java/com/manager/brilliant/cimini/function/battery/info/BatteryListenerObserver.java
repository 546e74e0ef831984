/*
 * Unregisters one listener from a BatteryListenerRegistry when its lifecycle owner is destroyed,
 * so callbacks stop reaching a listener whose owner is gone.
 */
package com.manager.brilliant.cimini.function.battery.info;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.manager.brilliant.cimini.function.battery.BatteryListUpdater;

public final class BatteryListenerObserver implements DefaultLifecycleObserver {
    public final BatteryListenerRegistry handler;
    public final BatteryInfoListener listener;
    public BatteryListenerObserver(BatteryListenerRegistry batteryListenerHandler, BatteryListUpdater batteryListUpdater) {
        this.handler = batteryListenerHandler;
        this.listener = batteryListUpdater;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        com.bumptech.glide.d.j(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
        // The set matches by equals, and BatteryListUpdater keeps Object's identity equals, so
        // this removes only that exact instance.
        this.handler.callbacks.remove(this.listener);
    }
}
