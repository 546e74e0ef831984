// Stand-in for an AdMob custom-event adapter's rewarded ad (see mediation.MediationAdListener):
// the members the merged callbacks reach.
package customevent;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.concurrent.atomic.AtomicReference;

import mediation.MediationAdListener;
import observer.AdLoadObserver;

public final class CustomRewardedAd {
    public MediationAdListener listener;
    public FullScreenContentCallback fullScreenCallback;
    public final AtomicReference<RewardedAd> adHolder = new AtomicReference<>();
    public AdLoadObserver loadObserver;
}
