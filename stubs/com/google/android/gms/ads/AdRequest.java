// Stand-in for AdMob's AdRequest (com.google.android.gms.ads.AdRequest): the network extras it is
// built with.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;

public class AdRequest {
    /** ERROR_CODE_NO_FILL: the ad request succeeded, but no ad was returned. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public final HashMap<Class<?>, Bundle> networkExtras;

    AdRequest(Builder builder) {
        this.networkExtras = new HashMap<>(builder.networkExtras);
    }

    public static class Builder {
        final HashMap<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
