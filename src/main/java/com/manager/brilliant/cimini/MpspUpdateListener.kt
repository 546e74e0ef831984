package com.manager.brilliant.cimini

import u5.StorageChangeListener

/**
 * Re-reads the ad configuration after the preference store reloaded (a remote update landed).
 * Before onCreate has finished, the reload is kept as the app's pending task instead.
 */
class MpspUpdateListener(private val app: MApp) : StorageChangeListener {
    override fun onStorageChanged() {
        if (app.ready) {
            app.loadAdsConfiguration()
        } else {
            app.pendingTask = PendingUpdateAction(app)
        }
    }
}
