/*
 * Thread that runs queued tasks for one key in arrival order and unregisters itself from the
 * owner's worker map once its queue is empty.
 */
package ads.rtb;

import java.util.concurrent.LinkedBlockingQueue;

public final class SerialWorker extends Thread {

    public final String key;
    public final RtbProvider owner;
    public final LinkedBlockingQueue tasks = new LinkedBlockingQueue<>();

    public SerialWorker(RtbProvider owner, String name, String key) {
        super();
        this.owner = owner;
        this.key = key;
        setName(name);
    }

    public final void runTasks() {
        // Waits for the first task, since the worker is started before that task is offered.
        try {
            ((Runnable) tasks.take()).run();
        } catch (Throwable ignored) {
        }
        while (true) {
            Runnable runnable = (Runnable) tasks.poll();
            if (runnable == null) {
                // A task offered between the poll and this lock keeps the worker looping instead
                // of exiting.
                synchronized (owner.responseWorkers) {
                    if (tasks.isEmpty()) {
                        owner.responseWorkers.remove(key);
                        break;
                    }
                }
                continue;
            }
            runnable.run();
        }
    }

    @Override
    public final void run() {
        runTasks();
    }
}
