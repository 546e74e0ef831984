package com.adjust.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the Adjust SDK's Adjust entry point (com.adjust.sdk:adjust-android 4.x). There is
 * no Adjust server here: onCreate answers, as Adjust does for an install without a tracked click,
 * with an organic attribution, delivered on the main thread to the configured listener.
 */
public final class Adjust {
    private static final String TAG = "Adjust";
    private static volatile AdjustAttribution attribution;

    private Adjust() {
    }

    public static void onCreate(final AdjustConfig config) {
        Log.d(TAG, "onCreate " + config.environment);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdjustAttribution organic = new AdjustAttribution();
                // Adjust reads the fields its answer lacks as empty text, not null.
                organic.trackerToken = "";
                organic.campaign = "";
                organic.adgroup = "";
                organic.creative = "";
                organic.clickLabel = "";
                organic.costType = "";
                organic.costCurrency = "";
                organic.fbInstallReferrer = "";
                organic.trackerName = "Organic";
                organic.network = "Organic";
                organic.adid = java.util.UUID.randomUUID().toString().replace("-", "");
                organic.costAmount = 0.0d;
                attribution = organic;
                if (config.onAttributionChangedListener != null) {
                    config.onAttributionChangedListener.onAttributionChanged(organic);
                }
            }
        });
    }

    public static AdjustAttribution getAttribution() {
        return attribution;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void setPushToken(String token, Context context) {
        Log.d(TAG, "setPushToken");
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing sharing) {
        Log.d(TAG, "trackThirdPartySharing " + sharing.granularOptions);
    }
}
