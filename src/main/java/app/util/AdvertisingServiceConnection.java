package app.util;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Connection to Play services' advertising id service: hands the binder to AppHelper.retrieveGaid
 * through a one-slot queue; a connection is read only once (used).
 */
public final class AdvertisingServiceConnection implements ServiceConnection {
    public boolean used = false;
    public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1);
    public final long timeoutMillis;

    public AdvertisingServiceConnection(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service != null) {
            binderQueue.offer(service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
