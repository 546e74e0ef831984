package com.zenralix.attribute;

import android.net.Uri;

import com.adjust.sdk.AdjustAttribution;

import kotlinx.coroutines.channels.g_2;
import kotlinx.coroutines.channels.p_2;

/**
 * Bodies of the Adjust listeners registered by AttributionUtils' adjust flow: attributions go into
 * the flow's channel, deeplinks are recorded in the attribution state.
 */
public final class AttributionUtils$adjustFlow$2$1 {
    private AttributionUtils$adjustFlow$2$1() {
    }

    /**
     * Keeps the deeplink and lets Adjust open it.
     */
    public static boolean handleDeeplink(AttributionState state, Uri uri) {
        state.deeplink = uri;
        return true;
    }

    public static void sendAttribution(p_2 channel, AdjustAttribution attribution) {
        ((g_2) channel).a(attribution);
    }
}
