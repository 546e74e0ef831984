package app.midevex.consent;

import android.content.Context;

import consent.ConsentManager;

/**
 * Whether the user's consent lets the providers request ads: the app's consent state (Google UMP,
 * consent.ConsentManager).
 */
public final class UserConsent {
    public final ConsentManager consentManager;

    private UserConsent(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    public static UserConsent get(Context context) {
        return new UserConsent(ConsentManager.getInstance(context));
    }

    public boolean hasConsent() {
        return consentManager.canRequestAds();
    }
}
