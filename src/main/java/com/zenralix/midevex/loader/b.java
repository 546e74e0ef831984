package com.zenralix.midevex.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import java.util.HashMap;

import adapi.AdBase;
import adapi.AdCallback;
import adapi.AdLoadListener;
import adapi.AdProvider;
import adkit.AdLoader;
import app.midevex.manager.AdManager;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.proto.nano.MideVexProto;
import core.PageLoadHandler;

/**
 * The page loader of one ad page (AdManager.createLoader): each load runs the page's waterfall
 * (AdsPageLoader) with what the caller set here. Messages to {@link #n}: 1 puts an extra (a Pair
 * of key and value), 2 sets the preload count (arg1) and concurrency (arg2) and starts preloading
 * when the count is above 0, 3 preloads once, 6 sets the listener told when a preload has ended.
 */
public final class b implements AdLoader {
    public final AdManager manager;
    public final MideVex$AdsType adsType;
    public final MideVexProto.AdsPage page;
    // requested express ad width and height in pixels, -1 for the default
    public int a = -1;
    public int b = -1;
    // the activity the ads are for, and a standalone ad is shown on
    public Activity c;
    // the time limit of the next load in ms; -1 leaves it to the placements' own timeouts
    public long e = -1L;
    // set for banner pages: the ad is offered as a fragment
    public boolean g;
    public int preloadMax;
    public int preloadConcurrent = 1;
    public AdLoadListener preloadListener;
    public final HashMap<String, Object> extras = new HashMap<>();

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
                    if (preloadMax > 0) {
                        preload();
                    }
                    break;
                case 3:
                    preload();
                    break;
                case 6:
                    preloadListener = (AdLoadListener) msg.obj;
                    break;
                default:
                    break;
            }
        }
    };

    public b(AdManager manager, MideVex$AdsType adsType, MideVexProto.AdsPage page) {
        this.manager = manager;
        this.adsType = adsType;
        this.page = page;
    }

    private AdsPageLoader newPageLoad() {
        AdsPageLoader loader = new AdsPageLoader(manager, adsType, page);
        HashMap<String, Object> params = loader.pageRequest.a;
        params.putAll(extras);
        params.put("width", a);
        params.put("height", b);
        params.put("hidden", g);
        if (c != null) {
            params.put("activity", c);
        }
        return loader;
    }

    /**
     * Starts a preload of the page unless one is already waiting; the next load claims it.
     */
    private void preload() {
        AdsPageLoader loader = newPageLoad();
        if (preloadListener != null) {
            loader.pageRequest.a.put("preload_listener", preloadListener);
        }
        AdsPageLoader.loadPage(loader, -1L);
    }

    /**
     * Loads an ad of this page and hands the result to the listener, on the main thread.
     */
    public void d(AdLoadListener listener) {
        n.post(() -> {
            AdsPageLoader loader = newPageLoad();
            loader.pageRequest.a.put("callback", new PageLoadHandler() {
                @Override
                public void onLoaded(d result) {
                    listener.onLoadSuccess(result);
                }

                @Override
                public void onFailed() {
                    listener.onLoadFailure();
                }
            });
            AdsPageLoader.loadPage(loader, e > 0 ? e : -1L);
            if (preloadMax > 0) {
                preload();
            }
        });
    }

    /**
     * Loads a standalone ad and shows it on {@link #c}; the callback hears its show and close, or
     * a close at once when there is no ad or no activity to show it on.
     */
    public void d(AdCallback callback) {
        d(new AdLoadListener() {
            @Override
            public void onLoadSuccess(AdProvider provider) {
                d result = (d) provider;
                Activity activity = c;
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    result.b();
                    callback.onAdDismiss(null);
                    return;
                }
                AdBase ad = result.a();
                ad.setCallback(callback);
                ad.show(activity);
            }

            @Override
            public void onLoadFailure() {
                callback.onAdDismiss(null);
            }
        });
    }

    @Override
    public Object load(AdLoadListener listener) {
        d(listener);
        return this;
    }
}
