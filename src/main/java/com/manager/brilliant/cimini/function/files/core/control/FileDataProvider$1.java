package com.manager.brilliant.cimini.function.files.core.control;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The provider's storage rescan: walks shared storage into the media table, waits for every
 * folder, then reloads all lists.
 */
public final class FileDataProvider$1 implements Runnable {
    public final FileDataProvider provider;

    public FileDataProvider$1(FileDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        try {
            FileDataProvider.access$scanAndroidPath(provider, new AtomicInteger(0));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
