// Stand-in for AppLovin MAX's MaxAppOpenAd (com.applovin.mediation.ads); see PlaceholderMax. It
// shows on the activity in front (the app's current one, as MAX tracks it).
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinSdk;

public final class MaxAppOpenAd extends MaxFullscreenAd {
    public MaxAppOpenAd(String adUnitId, AppLovinSdk sdk) {
        super(adUnitId, MaxAdFormat.APP_OPEN);
    }

    public void showAd() {
        show(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
    }
}
