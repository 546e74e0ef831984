package consent;

import com.google.android.ump.FormError;

/** Callback interface for consent form results. */
public interface ConsentResultCallback {
    /**
     * Consent holds a status name such as OBTAINED. formError may be null.
     */
    void onResult(FormError formError, String consent);
}
