package com.zenralix.midevex.loader;

import adapi.AdLoadListener;

import app.midevex.manager.AdImpl;

import com.blankj.utilcode.util.c;
import com.bumptech.glide.load.data.i_2;
import com.zenralix.midevex.MideVex$AdsType;

import core.PageLoadHandler;

import java.util.HashMap;
import java.util.Set;

/**
 * A preload of a page: a page load nobody waits for yet, registered under the page name so that
 * the next load of the page and ad type claims it (AdsPageLoader.loadPage) instead of starting a
 * waterfall of its own. A finished preload keeps its ad until it is claimed; a failed one is
 * dropped. The page loader that started it may hear its result ("preload_listener").
 */
public final class PendingPageCallback implements PageLoadHandler {
    public static final HashMap<String, Set<PendingPageCallback>> pending = new HashMap<>();

    public final MideVex$AdsType adsType;
    public final i_2 pageRequest;
    public final c handler;
    /** Who claimed the preload. */
    public PageLoadHandler pageLoadHandler;
    public d result;
    public boolean done;

    public PendingPageCallback(MideVex$AdsType adsType, i_2 pageRequest, c handler) {
        this.adsType = adsType;
        this.pageRequest = pageRequest;
        this.handler = handler;
    }

    /**
     * Called when a load claims this preload: a preload that has finished hands its ad over now
     * (or says it has none when the ad has expired meanwhile); one still loading delivers to the
     * claimer when its waterfall ends.
     */
    public void deliverResult() {
        if (!done || pageLoadHandler == null) {
            return;
        }
        d loaded = result;
        result = null;
        if (loaded != null && loaded.ad instanceof AdImpl && ((AdImpl) loaded.ad).isExpired()) {
            ((AdImpl) loaded.ad).recycle();
            loaded = null;
        }
        if (loaded != null) {
            pageLoadHandler.onLoaded(loaded);
        } else {
            pageLoadHandler.onFailed();
        }
    }

    @Override
    public void onLoaded(d loaded) {
        done = true;
        result = loaded;
        AdLoadListener listener = (AdLoadListener) pageRequest.a.get("preload_listener");
        if (listener != null) {
            listener.onLoadSuccess(loaded);
        }
        deliverResult();
    }

    @Override
    public void onFailed() {
        done = true;
        String pageName = pageRequest.b().name;
        Set<PendingPageCallback> callbacks = pending.get(pageName);
        if (callbacks != null) {
            callbacks.remove(this);
            if (callbacks.isEmpty()) {
                pending.remove(pageName);
            }
        }
        AdLoadListener listener = (AdLoadListener) pageRequest.a.get("preload_listener");
        if (listener != null) {
            listener.onLoadFailure();
        }
        deliverResult();
    }
}
