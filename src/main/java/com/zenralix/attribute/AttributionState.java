package com.zenralix.attribute;

import android.net.Uri;

/**
 * What AttributionUtils shares with the Adjust callbacks: the stored attribution (set before Adjust
 * starts) and the last deferred deeplink Adjust reported.
 */
public final class AttributionState {
    public AttributionInfo currentAttribute;

    public Uri deeplink;
}
