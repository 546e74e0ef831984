// Stand-in for the ad SDK's ad type with a show lifecycle (interstitial, splash, native express).
package adapi;

public interface AdLifecycleCallback extends AdBase {
    /** The express ad's own view, made once; null for an ad that is only shown full screen. */
    default android.view.View getAdView() {
        return null;
    }
}
