// Stand-in for AdMob's InterstitialAd (com.google.android.gms.ads.interstitial.InterstitialAd),
// filled and shown as PlaceholderScreen says.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.PlaceholderScreen;

public class InterstitialAd extends PlaceholderScreen {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        PlaceholderScreen.load(adUnitId, loadCallback, InterstitialAd::new);
    }

    public void show(Activity activity) {
        showOn(activity, null);
    }
}
