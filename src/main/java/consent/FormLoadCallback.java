package consent;

import com.google.android.ump.FormError;

/** Applies SDK consent settings and releases the latch before forwarding the result to the caller. */
public final class FormLoadCallback implements ConsentResultCallback {

    public final ConsentManager manager;
    public final ConsentResultCallback callback;

    public FormLoadCallback(ConsentManager manager, ConsentResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(FormError formError, String consent) {
        // SDK consent is applied and the latch checked before the caller runs, so the caller sees
        // the updated SDK state.
        manager.applyThirdPartyConsent(manager.context);
        if (manager.canRequestAds()) manager.consentLatch.countDown();
        callback.onResult(formError, consent);
    }
}
