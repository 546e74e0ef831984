// Stand-in for an AdMob mediation adapter's interstitial (see MediationAdListener): the members
// the merged callbacks reach.
package mediation;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.concurrent.atomic.AtomicReference;

import observer.AdLoadObserver;

public final class MediationInterstitialAd {
    public MediationAdListener listener;
    public FullScreenContentCallback fullScreenCallback;
    public final AtomicReference<InterstitialAd> adHolder = new AtomicReference<>();
    public AdLoadObserver loadObserver;
}
