// Stand-in for the MideVex SDK's page loader, the part that asks the ad networks for ads (its
// real counterpart, app/midevex/manager/AdManager with AdsPageLoader, is still in pending/).
// Every request is filled with a placeholder ad that shows the word "Ad".
package com.zenralix.midevex.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import java.util.ArrayDeque;
import java.util.HashMap;

import adapi.AdCallback;
import adapi.AdLoadListener;
import adkit.AdLoader;
import midevex.MideVex;

/**
 * Loads the ads of one page. Messages to {@link #n}: 1 puts an extra (a Pair of key and value),
 * 2 sets the preload count (arg1) and concurrency (arg2) and fills the cache up to it, 6 sets the
 * listener told when a preload filled the cache.
 */
public final class b implements AdLoader {
    public final String page;
    public final MideVex.AdsApiStyle style;
    // the activity a standalone ad is shown on
    public Activity c;
    // requested express ad width and height, -1 for the default
    public int a = -1;
    public int b = -1;
    // set for banner pages
    public boolean g;
    // the least time between two loads of this page; -1 for the configured one
    public long e = -1L;
    public int preloadMax;
    public int preloadConcurrent = 1;
    public AdLoadListener preloadListener;
    public final HashMap<String, Object> extras = new HashMap<>();
    public final ArrayDeque<d> cache = new ArrayDeque<>();

    public final Handler n = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Pair<?, ?> pair = (Pair<?, ?>) msg.obj;
                    extras.put((String) pair.first, pair.second);
                    break;
                case 2:
                    preloadMax = msg.arg1;
                    preloadConcurrent = msg.arg2;
                    fillCache();
                    break;
                case 6:
                    preloadListener = (AdLoadListener) msg.obj;
                    break;
                default:
                    break;
            }
        }
    };

    public b(String page, MideVex.AdsApiStyle style) {
        this.page = page;
        this.style = style;
    }

    private void fillCache() {
        boolean added = false;
        while (cache.size() < preloadMax) {
            cache.add(new d(this, new PlaceholderAd(page)));
            added = true;
        }
        if (added && preloadListener != null) {
            preloadListener.onLoadSuccess(cache.peekFirst());
        }
    }

    private d take() {
        d result = cache.pollFirst();
        return result != null ? result : new d(this, new PlaceholderAd(page));
    }

    /**
     * Loads an ad of this page and hands it to the listener.
     */
    public void d(AdLoadListener listener) {
        n.post(() -> listener.onLoadSuccess(take()));
    }

    /**
     * Loads a standalone ad and shows it on {@link #c}; the callback hears its show and close.
     */
    public void d(AdCallback callback) {
        n.post(() -> {
            Activity activity = c;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                callback.onAdDismiss(null);
                return;
            }
            PlaceholderAd ad = take().a();
            ad.setCallback(callback);
            ad.show(activity);
        });
    }

    @Override
    public Object load(AdLoadListener listener) {
        d(listener);
        return this;
    }

    void recycle(d result) {
        cache.addFirst(result);
    }
}
