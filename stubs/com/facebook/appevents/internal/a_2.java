package com.facebook.appevents.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's activity lifecycle tracker callbacks, kept under the obfuscated
 * name its callers use; kind picks which of the SDK's trackers it was. The stand-in only counts
 * resumed activities, nothing is sent.
 */
public final class a_2 implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    private int resumed;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed--;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
