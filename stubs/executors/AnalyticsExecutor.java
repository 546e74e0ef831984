package executors;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Firebase Analytics' internal executor of its task calls (getAppInstanceId): one
 * thread, which ends after 30 idle units.
 */
public final class AnalyticsExecutor extends ThreadPoolExecutor {
    public AnalyticsExecutor(TimeUnit unit, BlockingQueue<Runnable> queue) {
        super(0, 1, 30L, unit, queue);
    }
}
