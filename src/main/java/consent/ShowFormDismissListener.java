/*
 * Runs when the privacy-options form closes. It caches UMP's canRequestAds with the time, logs
 * event_consent_result under show_privacy_form, and reports the error and status name.
 */
package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** Handles dismissal of the privacy-options form. */
public final class ShowFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentManager manager;
    public final long startTime;
    public final ConsentResultCallback callback;

    public ShowFormDismissListener(ConsentManager manager, long startTime, FormLoadCallback callback) {
        this.manager = manager;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        ConsentInformation consentInfo = manager.consentInfo;
        boolean canRequestAds = consentInfo.canRequestAds();
        consentInfo.getPrivacyOptionsRequirementStatus();

        manager.cacheCanRequestAds(canRequestAds);
        long elapsedTime = System.currentTimeMillis() - startTime;
        manager.logConsentResult(formError, elapsedTime, "show_privacy_form");
        String consent = manager.getConsentStatusName();
        // The constructor accepts only a FormLoadCallback, so this call reapplies SDK consent and
        // may release the manager's latch before the caller hears the result.
        callback.onResult(formError, consent);
    }
}
