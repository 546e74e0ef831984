package com.zennorel.boost.junkcleaner.tracker

import android.content.Context
import reporters.ReportSink

/**
 * Settings of the ad tracker that MApp fills at start: the context, the ad-report endpoint, the app
 * key and the channels ad revenue is logged to. The integrity (anti-cheating) endpoint sits beside
 * the ad-report one, as the fixed B0 endpoints do.
 */
object AdReporter {
    lateinit var context: Context

    lateinit var reportUrl: String

    lateinit var appKey: String

    @JvmStatic
    val reporters = ArrayList<ReportSink>()

    @JvmStatic
    val integrityReportUrl: String
        get() = reportUrl.substringBeforeLast('/') + "/anti-cheating"
}
