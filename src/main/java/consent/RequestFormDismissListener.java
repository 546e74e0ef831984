/*
 * Runs when the consent form of the request flow closes. It caches UMP's current canRequestAds
 * together with the time and logs event_consent_result under request_success. It then passes the
 * error, which may be null, and the status name to the callback.
 */
package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** Handles dismissal of the consent form in the request flow. */
public final class RequestFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentManager manager;
    public final long startTime;
    public final ConsentResultCallback callback;

    public RequestFormDismissListener(ConsentManager manager, long startTime,
                               ConsentResultCallback callback) {
        this.manager = manager;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        ConsentInformation consentInfo = manager.consentInfo;
        consentInfo.canRequestAds();
        boolean canRequestAds = consentInfo.canRequestAds();
        consentInfo.getPrivacyOptionsRequirementStatus();

        // Cached before logging and the callback, so any canRequestAds call they make can use it.
        manager.cacheCanRequestAds(canRequestAds);
        // Elapsed milliseconds count from the startTime given to the constructor.
        long elapsedTime = System.currentTimeMillis() - startTime;
        manager.logConsentResult(formError, elapsedTime, "request_success");
        String consent = manager.getConsentStatusName();
        callback.onResult(formError, consent);
    }
}
