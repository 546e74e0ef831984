/*
 * Preference change listener whose behaviour depends on kind. Kind 0 reacts only to the "config"
 * key on an AdsLoaderControl. It posts to that control's handler a restart that stops all
 * preloads, rebuilds the preloaders and starts preloading, in that order. Any other kind reacts
 * only to the "temp_rc_is_g_b" key on a GlobalAdsControl, where it refreshes the control and may
 * rewrite its enabled flag.
 */
package com.manager.brilliant.cimini.function.ads;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.manager.brilliant.cimini.function.glbads.GlobalAdsControl;

import java.util.concurrent.atomic.AtomicBoolean;


public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    // 0: target is an AdsLoaderControl; otherwise a GlobalAdsControl
    public final int kind;
    public final Object target;

    /**
     * target must be an AdsLoaderControl for kind 0 and a GlobalAdsControl otherwise, because the
     * callback casts it without checking.
     */
    public PrefsChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                AdsLoaderControl adsLoaderControl = (AdsLoaderControl) obj;
                com.bumptech.glide.d.j(adsLoaderControl, "this$0");
                // TextUtils.equals accepts a null key and returns false for it, so a null key is
                // ignored here.
                if (TextUtils.equals(key, "config")) {
                    ((Handler) adsLoaderControl.handler.getValue()).post(() -> { adsLoaderControl.stopPreloadAll(); adsLoaderControl.initPreloaders(); adsLoaderControl.startPreload(); });
                }
                break;
            default:
                GlobalAdsControl globalAdsControl = (GlobalAdsControl) obj;
                com.bumptech.glide.d.j(globalAdsControl, "this$0");
                // A null key matches nothing on this branch and is skipped.
                if (key != null) {
                    // The hash switch selects a candidate, and the equals check below rejects any
                    // other key that happens to share the hash.
                    switch (key.hashCode()) {
                        case 298807576:
                            if (!key.equals("temp_rc_is_g_b")) {
                                break;
                            } else {
                                // Both values are read before refresh. Only when isEnabled() and
                                // the stored atomic value already disagreed is the atomic set to
                                // the post-refresh isEnabled(); otherwise the atomic is left as it
                                // was.
                                boolean enabledBefore = globalAdsControl.isEnabled();
                                AtomicBoolean atomicBoolean = globalAdsControl.enabled;
                                boolean storedEnabled = atomicBoolean.get();
                                globalAdsControl.refresh();
                                if (enabledBefore != storedEnabled) {
                                    atomicBoolean.set(globalAdsControl.isEnabled());
                                    break;
                                }
                            }
                            break;
                    }
                }
                break;
        }
    }
}
