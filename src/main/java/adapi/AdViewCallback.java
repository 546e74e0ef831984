package adapi;

/**
 * An ad shown in a view that may also be offered as a fragment (banner, native).
 */
public interface AdViewCallback extends AdBase {
    /** The fragment that shows the ad; null when the ad gives its view instead. */
    default androidx.fragment.app.Fragment getAdsFragment() {
        return null;
    }

    /** The ad itself, as the page's result holders keep it. */
    default Object getAd() {
        return this;
    }
}
