package com.google.firebase.crashlytics.internal.settings;

/**
 * Stand-in for Firebase Crashlytics' settings feature flags (Settings.FeatureFlagData).
 */
public final class a_2 {
    public final boolean collectReports;
    public final boolean collectAnrs;

    public a_2(boolean collectReports, boolean collectAnrs) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
    }
}
