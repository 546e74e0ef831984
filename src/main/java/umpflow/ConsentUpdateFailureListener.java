package umpflow;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import consent.ConsentManager;
import consent.ConsentResultCallback;

/** Ends a consent request whose information update failed, with the consent state as it was. */
public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final ConsentManager manager;
    public final long startTime;
    public final ConsentResultCallback callback;

    public ConsentUpdateFailureListener(ConsentManager manager, long startTime, ConsentResultCallback callback) {
        this.manager = manager;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        // The last known answer is cached and logged like a dismissed form, under its own
        // location.
        boolean canRequestAds = manager.consentInfo.canRequestAds();
        manager.cacheCanRequestAds(canRequestAds);
        long elapsedTime = System.currentTimeMillis() - startTime;
        manager.logConsentResult(formError, elapsedTime, "request_failure");
        callback.onResult(formError, manager.getConsentStatusName());
    }
}
