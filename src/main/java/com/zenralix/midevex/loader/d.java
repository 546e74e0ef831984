package com.zenralix.midevex.loader;

import adapi.AdBase;
import adapi.AdProvider;

import app.midevex.manager.AdImpl;

import com.blankj.utilcode.util.c;
import com.bumptech.glide.load.data.i_2;

/**
 * One loaded ad of a page load: a() hands it out (the ad takes the request's parameters then),
 * b() gives an unused ad back to the ad manager's cache for the next load.
 */
public final class d implements AdProvider {
    public final i_2 request;
    public final c handler;
    public final AdBase ad;
    private boolean applied;

    public d(i_2 request, c handler, AdBase ad) {
        this.request = request;
        this.handler = handler;
        this.ad = ad;
    }

    public AdBase a() {
        if (!applied && ad instanceof AdImpl) {
            applied = true;
            ((AdImpl) ad).doShow(request);
        }
        return ad;
    }

    public void b() {
        request.sdk.trackLoadedAd(ad);
    }

    @Override
    public AdBase getAds() {
        return a();
    }
}
