// Stand-in for the MideVex ad SDK's loaded-ad type (a fullscreen or express ad of an ad network).
package adapi;

import android.app.Activity;

/**
 * A loaded ad: shown with {@link #show}, reporting to the callback set with {@link #setCallback}.
 */
public interface AdBase {
    void setCallback(AdCallback callback);

    void show(Activity activity);

    void putExtra(String value, String key);

    /** The view of an express (native) ad, to be placed in the page; null for a fullscreen ad. */
    default android.view.View getAdView(android.content.Context context) {
        return null;
    }
}
