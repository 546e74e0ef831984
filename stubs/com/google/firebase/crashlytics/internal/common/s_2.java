// Stand-in for Firebase Crashlytics' executor shutdown hook (ExecutorUtils): shuts the executor
// down and waits a short while for its tasks.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class s_2 implements Runnable {
    private final String name;
    private final ExecutorService service;
    private final TimeUnit unit;

    public s_2(String name, ExecutorService service, TimeUnit unit) {
        this.name = name;
        this.service = service;
        this.unit = unit;
    }

    @Override
    public void run() {
        try {
            service.shutdown();
            if (!service.awaitTermination(2, unit)) {
                service.shutdownNow();
            }
        } catch (InterruptedException e) {
            service.shutdownNow();
        }
    }
}
