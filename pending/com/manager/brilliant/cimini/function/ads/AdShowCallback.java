package com.manager.brilliant.cimini.function.ads;

import adapi.AdBase;
import adapi.AdCallback;
import callbacks.ActionCallback;

/**
 * Forwards show and dismiss events. Either callback may be null.
 */
public final class AdShowCallback implements AdCallback {
    public final ActionCallback showCallback;
    public final ActionCallback failCallback;

    public AdShowCallback(ActionCallback callback, ActionCallback failCallback) {
        this.showCallback = callback;
        this.failCallback = failCallback;
    }

    @Override
    public void onAdInteraction() {
    }

    /**
     * Runs failCallback on every dismissal, not only when the ad fails.
     */
    @Override
    public void onAdDismiss(AdBase ad) {
        ActionCallback failCallback = this.failCallback;
        if (failCallback != null) {
            failCallback.invoke();
        }
    }

    @Override
    public void onAdShow() {
        ActionCallback showCallback = this.showCallback;
        if (showCallback != null) {
            showCallback.invoke();
        }
    }
}
