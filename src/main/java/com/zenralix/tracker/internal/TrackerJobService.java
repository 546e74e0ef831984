package com.zenralix.tracker.internal;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;

import app.tracker.CollectionsHelper;
import app.tracking.EventTracker;
import thinkingdata.device.ThinkingDataSync;

/**
 * The event tracker's jobs (314160 once, 314159 every 15 minutes, both when a network is up):
 * report the active event if due and have the uploader send the stored events.
 */
public class TrackerJobService extends JobService {
    public static final int jobId = 314159;

    @Override
    public boolean onStartJob(JobParameters params) {
        EventTracker tracker = CollectionsHelper.getInstance(this);
        tracker.reportBuildConfigIfDue();
        ThinkingDataSync uploader = tracker.analytics.listener;
        if (uploader != null) {
            ((Handler) uploader.handler).sendEmptyMessage(1);
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
