/*
 * AppReadyCallback either runs this at once or leaves it with MApp as the pending task. Each step
 * reads its own preference values afresh rather than sharing one snapshot, and the steps run
 * strictly in the order written.
 */
package com.manager.brilliant.cimini;

import android.content.Intent;

import com.manager.brilliant.cimini.function.ads.AdsLoaderControl;
import com.manager.brilliant.cimini.function.service.MiraManagerService;
import com.manager.brilliant.cimini.function.track.FirebaseTracker;
import com.manager.brilliant.cimini.function.util.NotificationSpUtils;

import java.util.HashSet;
import java.util.Set;

import t3.AppLocator;
import app.util4.AttributionHelper;

import u5.AppSettings;
import u5.PrefFactory;

import app.preferences.ProtoSharedPreferences;

import app.tracker.CollectionsHelper;

/**
 * Startup work run once the app is ready: applies event blacklists, may stop the foreground
 * service, reloads the ad configuration, and restarts ad preloading.
 */
public final class StartupTask implements Runnable {
    public StartupTask() {
    }

    @Override
    public final void run() {
        // The event carries the version of the policy now in the preference store.
        long policyVersion = PrefFactory.getInstance(AppLocator.getApp()).getVersion();
        // Sent before the blacklist below is handed to setEventFilter, so this event is tracked
        // under whatever filter was in place before run.
        CollectionsHelper.getInstance(AppLocator.getApp()).track("event_policy_changed", new PolicyParamsMap(policyVersion));
        AppSettings settings = PrefFactory.getInstance(AppLocator.getApp()).getDefaultPreferences();
        Set<String> emptySet = new HashSet<>();
        // The cast means the default preferences must be a ProtoSharedPreferences, or run fails
        // with ClassCastException; an empty set is passed as the fallback value.
        Set set = ((ProtoSharedPreferences) settings).getStringSet("key_event_black_list", emptySet);
        if (set != null) {
            CollectionsHelper.getInstance(AppLocator.getApp()).setEventFilter(set);
        }
        AppSettings settings2 = PrefFactory.getInstance(AppLocator.getApp()).getDefaultPreferences();
        Set<String> emptySet2 = new HashSet<>();
        Set set2 = ((ProtoSharedPreferences) settings2).getStringSet("firebase_event_black_list", emptySet2);
        if (set2 != null) {
            FirebaseTracker.Companion.getInstance().setIgnoredEvents(set2);
        }
        // The service is stopped only when the notification store has no
        // user_set_notification_toolbar entry and key_fgs_default_status, read with true as its
        // fallback, is false.
        if (!NotificationSpUtils.getNotificationSp().contains("user_set_notification_toolbar") && !((ProtoSharedPreferences) PrefFactory.getInstance(AppLocator.getApp()).getDefaultPreferences()).getBoolean("key_fgs_default_status", true)) {
            Intent intent = new Intent(AppLocator.getApp(), MiraManagerService.class);
            AppLocator.getApp().stopService(intent);
        }
        MApp.instance.loadAdsConfiguration();
        AttributionHelper.getAdsManager().startPreload();
        AppLocator.getApp();
    }
}
