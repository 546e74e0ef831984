package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONException;
import org.json.JSONObject;

import common.FileManagerLog;

/**
 * Stand-in for Firebase Crashlytics' settings JSON transform (SettingsJsonTransform): turns the
 * settings JSON into a {@link b}.
 */
public interface e_2 {
    b c(FileManagerLog timeProvider, JSONObject json) throws JSONException;
}
