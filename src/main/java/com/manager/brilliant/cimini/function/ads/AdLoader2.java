/*
 * Load listener whose meaning depends on kind. Kind 0 resumes a suspended coroutine with the
 * provider on success and with null on failure. Any other kind treats the target as an
 * AdsLoaderControl and calls preloadAll for both outcomes, so every finished load, good or bad,
 * starts preloading again.
 */
package com.manager.brilliant.cimini.function.ads;

import adapi.AdLoadListener;
import adapi.AdProvider;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class AdLoader2 implements AdLoadListener {
    // 0: resumes the continuation held in target; otherwise re-runs the preload on an AdsLoaderControl
    public final int kind;
    public final Object target;

    /**
     * target must be a Continuation when kind is 0 and an AdsLoaderControl otherwise, because both
     * callbacks cast it without checking.
     */
    public AdLoader2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadSuccess(AdProvider provider) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((Continuation) obj).resumeWith(provider);
                break;
            default:
                ((AdsLoaderControl) obj).preloadAll();
                break;
        }
    }

    @Override
    public final void onLoadFailure() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((Continuation) obj).resumeWith(null);
                break;
            default:
                ((AdsLoaderControl) obj).preloadAll();
                break;
        }
    }
}
