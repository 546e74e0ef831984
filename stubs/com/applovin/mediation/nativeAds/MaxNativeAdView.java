// Stand-in for AppLovin MAX's MaxNativeAdView (com.applovin:applovin-sdk): b is the SDK's click
// handler of a native ad's view; with no ad, a click does nothing.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd nativeAd, View view) {
    }
}
