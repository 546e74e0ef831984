package keepalive;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.List;

import callback.ServiceCallback;

/**
 * Starts the keep-alive service: in the foreground when asked (the service then posts its
 * notification), otherwise with a plain start, and by binding when a background start is refused.
 */
public final class ServiceStarter {
    public static volatile ServiceStarter instance;

    public final Context context;

    public ServiceStarter(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /**
     * True when the service is among the started services of this app.
     */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, ComponentName componentName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (componentName.equals(info.service) && info.started) {
                return true;
            }
        }
        return false;
    }

    public void startService(Intent intent, ServiceCallback callback, boolean foreground) {
        if (foreground && Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
            return;
        }
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            // Background start not allowed: binding creates the service all the same.
            context.bindService(intent, callback, Context.BIND_AUTO_CREATE);
        }
    }
}
