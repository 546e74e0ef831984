package com.adjust.sdk;

import android.net.Uri;

/**
 * Stand-in for the Adjust SDK's OnDeeplinkResponseListener (com.adjust.sdk:adjust-android 4.x).
 */
public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
