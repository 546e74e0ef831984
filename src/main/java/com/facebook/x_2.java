package com.facebook;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

import h2.FileLockGuard;

/**
 * Lock shared by all processes of the app through a lock file; {@link #a()} takes it exclusively.
 */
public final class x_2 {
    public final File file;
    public final ReentrantLock lock = new ReentrantLock();

    public x_2(File file) {
        this.file = file;
    }

    public FileLockGuard a() {
        return new FileLockGuard(this, true, 0);
    }
}
