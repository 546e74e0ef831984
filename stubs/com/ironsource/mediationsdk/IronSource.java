package com.ironsource.mediationsdk;

import android.app.Activity;

/**
 * Stand-in for the ironSource mediation SDK: the activity-resume hook the app calls; nothing to
 * resume here.
 */
public final class IronSource {
    private IronSource() {
    }

    public static void onResume(Activity activity) {
    }
}
