/*
 * Adapts AdCallback events to two optional actions. A shown ad runs showCallback, a dismissed ad
 * runs failCallback, and interactions do nothing. A null action is skipped.
 */
package com.manager.brilliant.cimini.function.ads;

import adapi.AdBase;
import adapi.AdCallback;
import kotlin.jvm.functions.Function0;

public final class AdShowCallback implements AdCallback {
    public final Function0 showCallback;
    public final Function0 failCallback;

    public AdShowCallback(Function0 callback, Function0 failCallback) {
        this.showCallback = callback;
        this.failCallback = failCallback;
    }

    @Override
    public void onAdInteraction() {
    }

    @Override
    public void onAdDismiss(AdBase ad) {
        // The action stored as failCallback runs on every dismissal, not only after a failure.
        Function0 failCallback = this.failCallback;
        if (failCallback != null) {
            failCallback.invoke();
        }
    }

    @Override
    public void onAdShow() {
        Function0 showCallback = this.showCallback;
        if (showCallback != null) {
            showCallback.invoke();
        }
    }
}
