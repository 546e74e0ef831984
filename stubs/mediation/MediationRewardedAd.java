// Stand-in for an AdMob mediation adapter's rewarded ad (see MediationAdListener): the members
// the merged callbacks reach.
package mediation;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.concurrent.atomic.AtomicReference;

import observer.AdLoadObserver;

public final class MediationRewardedAd {
    public MediationAdListener listener;
    public FullScreenContentCallback fullScreenCallback;
    public final AtomicReference<RewardedAd> adHolder = new AtomicReference<>();
    public AdLoadObserver loadObserver;
}
