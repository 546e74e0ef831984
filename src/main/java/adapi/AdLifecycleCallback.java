package adapi;

import android.content.Context;
import android.view.View;

/**
 * An express ad (native, banner): an ad shown in a view of the page.
 */
public interface AdLifecycleCallback extends AdBase {
    /** The express ad's own view, made once; null when the ad is offered as a fragment. */
    default View getAdView() {
        return null;
    }

    @Override
    default View getAdView(Context context) {
        return getAdView();
    }

    default void onResume() {
    }

    default void onPause() {
    }
}
