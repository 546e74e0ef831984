// Stand-in for AdMob's AppOpenAd (com.google.android.gms.ads.appopen.AppOpenAd), filled and shown
// as PlaceholderScreen says.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.PlaceholderScreen;

public class AppOpenAd extends PlaceholderScreen {
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        PlaceholderScreen.load(adUnitId, loadCallback, AppOpenAd::new);
    }

    public void show(Activity activity) {
        showOn(activity, null);
    }
}
