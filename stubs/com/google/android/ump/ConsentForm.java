// Stand-in for Google UMP's ConsentForm (com.google.android.ump:user-messaging-platform).
package com.google.android.ump;

/**
 * The consent form; only its dismiss listener is used.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
