package com.zennorel.boost.junkcleaner.tracker

import analytics.AdTracker
import android.app.Application

/**
 * The app's ad tracker (MApp's AdRevenueTracker): one per process, its bridge is the revenue
 * listener MApp adds to the ads manager.
 */
class AppAdTracker(app: Application) : AdTracker(app) {
    companion object {
        @JvmStatic
        var instance: AppAdTracker? = null
    }
}
