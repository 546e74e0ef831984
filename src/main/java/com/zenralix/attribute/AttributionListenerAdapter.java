/*
 * One field serves two roles. Each callback casts target to the type it needs: AttributionState
 * for deeplinks and p_2 for attribution changes. An instance built with the other type fails with
 * ClassCastException when that callback runs.
 */
package com.zenralix.attribute;

import android.net.Uri;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeeplinkResponseListener;

import kotlinx.coroutines.channels.p_2;

/**
 * Holds either the attribution state (deeplink callback) or the producer channel (attribution callback).
 */
public final class AttributionListenerAdapter implements OnAttributionChangedListener, OnDeeplinkResponseListener {
    public final Object target;

    public AttributionListenerAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final boolean launchReceivedDeeplink(Uri uri) {
        // The boolean from handleDeeplink is returned to Adjust unchanged.
        return AttributionUtils$adjustFlow$2$1.handleDeeplink((AttributionState) this.target, uri);
    }

    @Override
    public final void onAttributionChanged(AdjustAttribution adjustAttribution) {
        AttributionUtils$adjustFlow$2$1.sendAttribution((p_2) this.target, adjustAttribution);
    }
}
