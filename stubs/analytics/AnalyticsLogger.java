// Stand-in for an AdMob mediation adapter's load observer (see mediation.MediationAdListener):
// told that the adapter's ad has loaded.
package analytics;

import observer.AdLoadObserver;

public final class AnalyticsLogger implements AdLoadObserver {
    public boolean loaded;

    public void notifyAdLoaded() {
        loaded = true;
    }
}
