package core;

import com.zenralix.midevex.MideVex$AdsProvider;
import com.zenralix.midevex.MideVex$AdsType;

/**
 * A MideVex ad as the trackers see it: its kind and the network that serves it.
 */
public interface AdBase {
    MideVex$AdsType getAdsType();

    MideVex$AdsProvider getProvider();

    /**
     * When the loaded ad stops being usable, on the SystemClock.elapsedRealtime clock.
     */
    long getExpiryTime();

    /**
     * The network a mediation provider passed the ad on to; null when the provider served it
     * itself.
     */
    default MideVex$AdsProvider mediatedPlatform() {
        return null;
    }
}
