/*
 * Serves as the UMP failure listener both for the consent info update and for form loading. Either
 * failure reads the error message and then ends the request by calling onFinished(false) on the
 * given ConsentRequestHandler, so the handler sees both failures the same way.
 */
package consent;

import core.ConsentRequestHandler;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/** Reports consent information update / form load failures. */
public final class ConsentErrorListener
        implements ConsentInformation.OnConsentInfoUpdateFailureListener,
                UserMessagingPlatform.OnConsentFormLoadFailureListener {

    public final ConsentRequestHandler manager;

    public ConsentErrorListener(ConsentRequestHandler manager) {
        this.manager = manager;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        formError.getMessage();
        manager.onFinished(false);
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        formError.getMessage();
        manager.onFinished(false);
    }
}
