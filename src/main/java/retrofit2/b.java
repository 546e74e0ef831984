package retrofit2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Notification helpers of the policy's test notification (API 26 and later): b() is its channel,
 * a(builder) puts a builder on that channel.
 */
public final class b {
    public static final String CHANNEL_ID = "policy_debug";

    private b() {
    }

    public static NotificationChannel b() {
        return new NotificationChannel(CHANNEL_ID, "Policy test", NotificationManager.IMPORTANCE_LOW);
    }

    public static Notification.Builder a(Notification.Builder builder) {
        return builder.setChannelId(CHANNEL_ID);
    }
}
