/*
 * An Audience Network init callback that takes no action on the result.
 */
package app.midevex.manager;

import com.facebook.ads.AudienceNetworkAds;

public final class AudienceNetworkInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
    }
}
