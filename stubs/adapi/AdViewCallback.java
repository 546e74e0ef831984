// Stand-in for the ad SDK's ad type that is shown in a view (native, banner).
package adapi;

public interface AdViewCallback extends AdBase {
    /** The fragment that shows a banner ad; null when the ad has none. */
    default androidx.fragment.app.Fragment getAdsFragment() {
        return null;
    }

    /** The network's ad object behind this one. */
    default Object getAd() {
        return this;
    }
}
