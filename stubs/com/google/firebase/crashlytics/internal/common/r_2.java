// Stand-in for Firebase Crashlytics' executor thread factory (ExecutorUtils): names each thread
// after the executor and a running count.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class r_2 implements ThreadFactory {
    private final String name;
    private final AtomicLong count;

    public r_2(String name, AtomicLong count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name + count.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
