// Stand-in for AppLovin MAX's MaxNativeAd (com.applovin:applovin-sdk): a native ad; no ad is
// ever loaded into it here.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
