/*
 * Load listener that sends one ad load result to one of two consumers, chosen by kind. Kind 0
 * completes a CompletableDeferred with the loaded ad, and any other kind invokes a ValueCallback
 * with the provider itself. On success the activity is first checked through d.A. If that check
 * fails, the provider's b() is called instead of passing the ad on. Before it is handed over, the
 * loaded ad is tagged with the page name under "page_name".
 */
package com.manager.brilliant.cimini.function.ads;

import android.app.Activity;

import adapi.AdLifecycleCallback;
import adapi.AdLoadListener;
import adapi.AdProvider;
import adapi.AdViewCallback;
import app.midevex.manager.AdImpl;
import callbacks.ValueCallback;

import kotlinx.coroutines.CompletableDeferred;

public final class AdLoadCallback implements AdLoadListener {
    // 0: completes the deferred held in target; otherwise forwards to the callback held in target
    public final int kind;
    public final Object target;
    public final Activity activity;
    public final String pageName;

    /**
     * target must match kind: a CompletableDeferred for 0 and a ValueCallback or null otherwise. A
     * mismatch fails only when a callback arrives, as a ClassCastException.
     */
    public AdLoadCallback(Object target, Activity activity, String pageName, int kind) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
        this.pageName = pageName;
    }

    @Override
    public final void onLoadSuccess(AdProvider provider) {
        int kind = this.kind;
        String str = this.pageName;
        Object obj = this.target;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                // Whichever way this check goes, the deferred is completed, with the ad or with
                // null, so a caller awaiting it is resumed either way.
                if (com.bumptech.glide.d.A(activity)) {
                    // A null provider, or a provider whose a() returns null, completes the
                    // deferred with null.
                    AdViewCallback loadedAd = provider != null ? (AdViewCallback) ((com.zenralix.midevex.loader.d) provider).a() : null;
                    if (loadedAd != null) {
                        ((AdImpl) loadedAd).putTag(str, "page_name");
                    }
                    ((CompletableDeferred) obj).complete(loadedAd);
                } else {
                    if (provider != null) {
                        ((com.zenralix.midevex.loader.d) provider).b();
                    }
                    ((CompletableDeferred) obj).complete(null);
                }
                break;
            default:
                // When this check fails for a non-zero kind, the ValueCallback is never invoked,
                // so its owner gets no result for this load.
                if (!com.bumptech.glide.d.A(activity)) {
                    if (provider != null) {
                        ((com.zenralix.midevex.loader.d) provider).b();
                    }
                } else {
                    if (provider != null) {
                        AdLifecycleCallback loadedAd = (AdLifecycleCallback) ((com.zenralix.midevex.loader.d) provider).a();
                        if (loadedAd != null) {
                            ((AdImpl) loadedAd).putTag(str, "page_name");
                        }
                    }
                    ValueCallback resultCallback = (ValueCallback) obj;
                    if (resultCallback != null) {
                        // The callback receives the provider, not the ad taken from it, and it can
                        // receive a null provider when the check passes.
                        resultCallback.invoke(provider);
                    }
                }
                break;
        }
    }

    @Override
    public final void onLoadFailure() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((CompletableDeferred) obj).complete(null);
                break;
            default:
                ValueCallback resultCallback = (ValueCallback) obj;
                if (resultCallback != null) {
                    // A null target means a failure is silently dropped.
                    resultCallback.invoke(null);
                }
                break;
        }
    }
}
