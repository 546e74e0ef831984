// Stand-in for an AdMob custom-event adapter's interstitial (see mediation.MediationAdListener):
// the members the merged callbacks reach.
package customevent;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.concurrent.atomic.AtomicReference;

import mediation.MediationAdListener;
import observer.AdLoadObserver;

public final class CustomInterstitialAd {
    public MediationAdListener listener;
    public FullScreenContentCallback fullScreenCallback;
    public final AtomicReference<InterstitialAd> adHolder = new AtomicReference<>();
    public AdLoadObserver loadObserver;
}
