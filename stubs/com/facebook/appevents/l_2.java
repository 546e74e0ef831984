package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Stand-in for the Facebook SDK's AppEventsLogger, kept under the obfuscated name its callers use:
 * events are only written to the log.
 */
public final class l_2 {
    /** The static lock of the SDK's logger. */
    public static final Object e = new Object();
    /** The flush behaviour, guarded by e. */
    public static AppEventsLogger$FlushBehavior d_3 = AppEventsLogger$FlushBehavior.AUTO;

    private final Context context;

    private l_2(Context context) {
        this.context = context;
    }

    /** newLogger(context) */
    public static l_2 i(Context context) {
        return new l_2(context);
    }

    /** logEvent(name, parameters) */
    public void d(Bundle parameters, String eventName) {
        Log.d("AppEventsLogger", "logEvent " + eventName + " " + parameters + " pkg=" + context.getPackageName());
    }

    /** logPurchase(amount, currency, parameters, implicit) */
    public void g(BigDecimal amount, Currency currency, Bundle parameters, boolean implicit) {
        Log.d("AppEventsLogger", "logPurchase " + amount + " " + currency + " " + parameters);
    }

    /** eagerFlush(): nothing is queued by the stand-in. */
    public static void a() {
    }
}
