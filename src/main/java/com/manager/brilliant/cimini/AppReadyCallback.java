/*
 * On a storage change, runs a new StartupTask at once if the app reports ready; otherwise stores
 * one on the app as its pending task.
 */
package com.manager.brilliant.cimini;

import u5.StorageChangeListener;

public final class AppReadyCallback implements StorageChangeListener {

    public final MApp app;

    public AppReadyCallback(MApp mApp) {
        this.app = mApp;
    }

    @Override
    public final void onStorageChanged() {
        MApp mApp = this.app;
        if (mApp.getReady()) {
            new StartupTask().run();
        } else {
            mApp.setPendingTask(new StartupTask());
        }
    }
}
