package app.sdk.init;

import android.content.Context;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

/**
 * Runnable that either initializes the InMobi SDK or logs a Vungle SDK metric,
 * depending on which constructor created it.
 */
public final class SdkInitTask implements Runnable {
    /**
     * Selects the branch in run(): 0 calls the InMobi initializer and any other value logs the
     * Vungle metric.
     */
    public final int kind;               // 0 = InMobi init, 1 = Vungle metric
    public final Object payload;        // InMobi: Context; Vungle: SDKMetricType
    public final String key;
    public final Object extra;          // InMobi: Listener; Vungle: LogEntry
    public final long timestamp;

    public SdkInitTask(Context context, String appId, SdkInitializationListener listener, long timestamp) {
        this.kind = 0;
        this.payload = context;
        this.key = appId;
        this.extra = listener;
        this.timestamp = timestamp;
    }

    /**
     * The long argument is stored in timestamp, so for a metric that field holds the metric value
     * rather than a time.
     */
    public SdkInitTask(Sdk.SDKMetric.SDKMetricType type, long value, LogEntry entry, String name) {
        this.kind = 1;
        this.payload = type;
        this.timestamp = value;
        this.extra = entry;
        this.key = name;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The casts in run() depend on the constructor having stored matching types in
                // payload and extra.
                InMobiSdk.a((Context) payload, key, (SdkInitializationListener) extra, timestamp);
                break;
            default:
                AnalyticsClient.d((Sdk.SDKMetric.SDKMetricType) payload, timestamp, (LogEntry) extra, key);
                break;
        }
    }
}
