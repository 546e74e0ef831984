package callback;

import adapi.AdBase;
import adapi.AdCallback;

/**
 * Show callback for a fullscreen ad whose caller acts on the window focus coming back rather than
 * on the ad's events (the recall loading page): it hears them and does nothing.
 */
public final class DefaultAdCallback implements AdCallback {
    @Override
    public void onAdDismiss(AdBase ad) {
    }
}
