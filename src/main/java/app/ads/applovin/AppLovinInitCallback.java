/*
 * When the AppLovin SDK finishes initializing, stops queueing on the provider and replays every
 * request queued meanwhile through loadAd. The flag and the queue change together while holding
 * the provider's lock, and loadAd runs only after that lock is released.
 */
package app.ads.applovin;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.zenralix.midevex.loader.PendingAdRequest;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppLovinInitCallback implements AppLovinSdk.SdkInitializationListener {
    public final AppLovinProvider loader;

    public AppLovinInitCallback(AppLovinProvider appLovinProvider) {
        this.loader = appLovinProvider;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        ArrayList arrayList = new ArrayList();
        synchronized (this.loader) {
            this.loader.queueing = false;
            arrayList.addAll(this.loader.pendingAds);
            this.loader.pendingAds.clear();
        }
        arrayList.size();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            PendingAdRequest pendingAdRequest = (PendingAdRequest) it.next();
            // Requests are replayed in the order the pending list held them.
            this.loader.loadAd(pendingAdRequest.adsType, pendingAdRequest.uuid, pendingAdRequest.placement, pendingAdRequest.index, pendingAdRequest.callback);
        }
    }
}
