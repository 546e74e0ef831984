package com.manager.brilliant.cimini;

import android.content.Intent;

import com.manager.brilliant.cimini.function.ads.AdsLoaderControl;
import com.manager.brilliant.cimini.function.service.MiraManagerService;
import com.manager.brilliant.cimini.function.track.FirebaseTracker;
import com.manager.brilliant.cimini.function.util.NotificationSpUtils;

import java.util.HashSet;
import java.util.Set;

import kotlin.g_2;

import core.AppLocator;
import core.AttributionHelper;

import prefs.AppSettings;
import prefs.PrefFactory;

import storage.SharedSettings;

import policy.PolicyManager;

import events.EventDispatcher;

import tracking.TrackerProvider;

/**
 * Startup work run once the app is ready: applies event blacklists, may stop the foreground
 * service, refreshes the app, and starts attribution.
 */
public final class StartupTask implements Runnable {
    public StartupTask() {
    }

    @Override
    public final void run() {
        // The policy version is captured before subscribing, so the listener receives the value as
        // it was at startup.
        long policyVersion = PolicyManager.getInstance().getPolicyVersion();
        g_2 baseUrl = MApp.baseUrl;
        EventDispatcher.get(AppLocator.getApp()).subscribe("event_policy_changed", new MApp$BaseMPSPUpdateAction$run$1(policyVersion));
        AppSettings settings = PrefFactory.getInstance(AppLocator.getApp()).getSettings();
        Set<String> emptySet = new HashSet<>();
        // If the stored set is absent, the empty default is applied, which clears any previous
        // blacklist.
        Set set = ((SharedSettings) settings).getStringSet("key_event_black_list", emptySet);
        if (set != null) {
            EventDispatcher.get(AppLocator.getApp()).setBlackList(set);
        }
        AppSettings settings2 = PrefFactory.getInstance(AppLocator.getApp()).getSettings();
        Set<String> emptySet2 = new HashSet<>();
        Set set2 = ((SharedSettings) settings2).getStringSet("firebase_event_black_list", emptySet2);
        if (set2 != null) {
            g_2 tracker = FirebaseTracker.instance;
            TrackerProvider.getTracker().blackList = set2;
        }
        // Stops the service only when the user has never set a notification-toolbar preference and
        // the stored default status is false. A missing default status counts as true, so the
        // service keeps running.
        if (!NotificationSpUtils.getNotificationSp().contains("user_set_notification_toolbar") && !((SharedSettings) PrefFactory.getInstance(AppLocator.getApp()).getSettings()).getBoolean("key_fgs_default_status", true)) {
            Intent intent = new Intent(AppLocator.getApp(), MiraManagerService.class);
            AppLocator.getApp().stopService(intent);
        }
        AppLocator.getApp().refresh();
        g_2 adsLoader = AdsLoaderControl.instance;
        AttributionHelper.getInstance().start();
        AppLocator.getApp();
    }
}
