package callback;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

/**
 * Connection that ServiceStarter binds with when a plain start is refused in the background: the
 * binding keeps the keep-alive service created until the system drops it.
 */
public final class ServiceCallback implements ServiceConnection {
    public volatile ComponentName connected;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        connected = name;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        connected = null;
        Log.w("ServiceStarter", "service disconnected: " + name);
    }
}
