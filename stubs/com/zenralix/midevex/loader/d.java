// Stand-in for the MideVex SDK's load result of a page loader (see b).
package com.zenralix.midevex.loader;

import adapi.AdProvider;

/**
 * One loaded ad of a page: a() hands it out, b() gives an unused ad back to the loader.
 */
public final class d implements AdProvider {
    public final b loader;
    public final PlaceholderAd ad;

    public d(b loader, PlaceholderAd ad) {
        this.loader = loader;
        this.ad = ad;
    }

    public PlaceholderAd a() {
        return ad;
    }

    public void b() {
        loader.recycle(this);
    }

    @Override
    public PlaceholderAd getAds() {
        return ad;
    }
}
