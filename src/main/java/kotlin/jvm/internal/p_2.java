package kotlin.jvm.internal;

import android.content.Context;

/**
 * App-wide static holder: the application context, set by MApp.onCreate before anything else
 * reads it.
 */
public final class p_2 {
    public static Context a;

    private p_2() {
    }
}
