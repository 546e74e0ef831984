package adapi;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zenralix.midevex.MideVex$AdsProvider;
import com.zenralix.midevex.MideVex$AdsType;

/**
 * A loaded MideVex ad: its kind, the network that serves it and how long it stays usable; shown
 * with {@link #show} (a fullscreen ad) or placed in the page through its view (an express ad),
 * reporting to the callback set with {@link #setCallback}.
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

    void setCallback(AdCallback callback);

    /** Shows a fullscreen ad on the activity; an express ad is shown through its view instead. */
    default void show(Activity activity) {
    }

    /** Tags the ad (e.g. "page_name"), as its events and reports carry the tags. */
    void putExtra(String value, String key);

    /** The view of an express (native) ad, to be placed in the page; null for a fullscreen ad. */
    default View getAdView(Context context) {
        return null;
    }
}
