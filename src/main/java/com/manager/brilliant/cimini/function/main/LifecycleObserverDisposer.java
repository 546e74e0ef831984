/*
 * Acts as the result of a Compose disposable effect. When the effect leaves composition, dispose
 * detaches the stored resume observer from the owner's lifecycle, undoing a registration made with
 * the same owner and observer.
 */
package com.manager.brilliant.cimini.function.main;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class LifecycleObserverDisposer implements DisposableEffectResult {
    public final int kind;
    public final DefaultLifecycleObserver observer;
    public final androidx.lifecycle.LifecycleOwner owner;

    /**
     * Only a LifecycleResumeObserver can be passed in, so the casts in dispose always succeed.
     */
    public LifecycleObserverDisposer(androidx.lifecycle.LifecycleOwner lifecycleOwner, LifecycleResumeObserver lifecycleResumeObserver, int kind) {
        this.kind = kind;
        this.owner = lifecycleOwner;
        this.observer = lifecycleResumeObserver;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        int kind = this.kind;
        DefaultLifecycleObserver defaultLifecycleObserver = this.observer;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = this.owner;
        // Both kind values run the same removal, so kind does not change what dispose does.
        switch (kind) {
            case 0:
                lifecycleOwner.getLifecycle().removeObserver((LifecycleResumeObserver) defaultLifecycleObserver);
                return;
            default:
                lifecycleOwner.getLifecycle().removeObserver((LifecycleResumeObserver) defaultLifecycleObserver);
                return;
        }
    }
}
