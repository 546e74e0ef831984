package compat;

import android.app.job.JobInfo;

/**
 * Ends a chain of JobInfo.Builder setters that were called through the API-level wrappers and hands
 * the same builder back.
 */
public final class JobBuilderCompat {
    private JobBuilderCompat() {
    }

    public static JobInfo.Builder apply(JobInfo.Builder builder) {
        return builder;
    }
}
