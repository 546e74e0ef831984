// Stand-in for AdMob's AdLoadCallback (com.google.android.gms.ads.AdLoadCallback): told of one load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
