package umpflow;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentManager;
import consent.ConsentResultCallback;
import consent.RequestFormDismissListener;

/** Shows the consent form, if one is required, once the consent information is up to date. */
public final class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final ConsentManager manager;
    public final Activity activity;
    public final long startTime;
    public final ConsentResultCallback callback;

    public ConsentUpdateSuccessListener(ConsentManager manager, Activity activity, long startTime,
                                        ConsentResultCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Without a required form the dismiss listener is told at once, so the result is cached,
        // logged and passed on in the same way.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                new RequestFormDismissListener(manager, startTime, callback));
    }
}
