package com.facebook.internal;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's AttributionIdentifiers, kept under the obfuscated names its
 * callers use: b(context) looks them up, a() is the attribution id. There are none here.
 */
public final class c {
    private final String attributionId;

    private c(String attributionId) {
        this.attributionId = attributionId;
    }

    /** getAttributionIdentifiers(context): no Facebook app is asked, so there is no answer. */
    public static c b(Context context) {
        return null;
    }

    public String a() {
        return attributionId;
    }
}
