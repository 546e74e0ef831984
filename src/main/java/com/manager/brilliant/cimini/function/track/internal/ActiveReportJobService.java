/*
 * Job-scheduler entry point that, when a job starts, asks the FirebaseTracker singleton to report
 * activity directly on the calling thread and then ends the job.
 */
package com.manager.brilliant.cimini.function.track.internal;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;

import com.manager.brilliant.cimini.function.track.FirebaseTracker;


@SuppressLint({"SpecifyJobSchedulerIdRange"})
public class ActiveReportJobService extends JobService {
    public static final int jobId;

    @Override // android.app.job.JobService
    public final boolean onStartJob(JobParameters jobParameters) {
        FirebaseTracker tracker = FirebaseTracker.Companion.getInstance();
        tracker.reportActive();
        // Returning false tells the system the work is already done, so jobFinished never has to
        // be called.
        return false;
    }

    @Override // android.app.job.JobService
    public final boolean onStopJob(JobParameters jobParameters) {
        // Returning false asks the system not to reschedule the job if it is stopped early.
        return false;
    }

    static {
        jobId = 0;
    }
}
