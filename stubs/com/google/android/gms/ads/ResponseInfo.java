// Stand-in for AdMob's ResponseInfo (com.google.android.gms.ads.ResponseInfo): which adapter served
// the ad; the stand-in serves every ad itself, as AdMob's own network.
package com.google.android.gms.ads;

public final class ResponseInfo {
    public String getMediationAdapterClassName() {
        return "com.google.ads.mediation.admob.AdMobAdapter";
    }

    public String getResponseId() {
        return "placeholder";
    }
}
