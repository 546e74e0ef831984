package background;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs short jobs of the file provider off the main thread, on a small shared pool.
 */
public final class BackgroundTasks {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "file-tasks");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundTasks() {
    }

    public static void run(Runnable task) {
        EXECUTOR.execute(task);
    }
}
