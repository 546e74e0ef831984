/*
 * Static wrappers that forward to View, JobInfo.Builder and StaticLayout.Builder setters from
 * newer API levels. EventTracker uses markImportantWhileForeground for job setup on API 28 to 30.
 */
package app.tracking;

import android.app.job.JobInfo;
import android.text.StaticLayout;
import android.view.View;

public abstract class ViewStyleCompat {
    public static void setAmbientShadowColor(int n, View view) {
        view.setOutlineAmbientShadowColor(n);
    }

    public static JobInfo.Builder markImportantWhileForeground(JobInfo.Builder builder) {
        return builder.setImportantWhileForeground(true);
    }

    public static void setSpotShadowColor(int n, View view) {
        view.setOutlineSpotShadowColor(n);
    }

    public static void useFallbackLineSpacing(StaticLayout.Builder builder, boolean bl) {
        builder.setUseLineSpacingFromFallbacks(bl);
    }
}
