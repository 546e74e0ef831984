package com.manager.brilliant.cimini;

import kotlin.g_2;

import prefs.ReadyCallback;

/**
 * Runs StartupTask as soon as the app is ready. If the app is not ready yet, the task is stored on
 * MApp to be run later.
 */
public final class AppReadyCallback implements ReadyCallback {

    public final MApp app;

    public AppReadyCallback(MApp mApp) {
        this.app = mApp;
    }

    @Override
    public final void onAppReady() {
        g_2 baseUrl = MApp.baseUrl;
        MApp mApp = this.app;
        // Only one task is kept pending, so a second call before ready replaces the earlier
        // pending task.
        if (mApp.ready) {
            new StartupTask().run();
        } else {
            mApp.pendingTask = new StartupTask();
        }
    }
}
