package callables;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

/**
 * Stand-in for Firebase Analytics' internal callables: mode 2 answers the app instance id (the
 * FirebaseAnalytics stand-in's).
 */
public final class AppInstanceIdCallable implements Callable<String> {
    private final FirebaseAnalytics analytics;
    private final int mode;

    public AppInstanceIdCallable(FirebaseAnalytics analytics, int mode) {
        this.analytics = analytics;
        this.mode = mode;
    }

    @Override
    public String call() throws Exception {
        return Tasks.await(analytics.getAppInstanceId());
    }
}
