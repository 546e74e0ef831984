// Stand-in for the ad SDK's ad type that is shown in a view (native, banner).
package adapi;

public interface AdViewCallback extends AdBase {
    /** The ad as a fragment to add to a container (banners). */
    androidx.fragment.app.Fragment getAdsFragment();
}
