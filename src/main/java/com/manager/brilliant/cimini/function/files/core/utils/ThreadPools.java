/*
 * Gives each instance two separate fixed pools of three threads each, so tasks on one executor
 * never wait for the threads of the other.
 */
package com.manager.brilliant.cimini.function.files.core.utils;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.d;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {

    /**
     * Nothing here assigns this field, and each constructor call builds two new pools instead of
     * reusing any.
     */
    public static ThreadPools instance;

    public final Executor primaryExecutor;

    public final Executor secondaryExecutor;

    public ThreadPools() {
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(3);
        d.i(newFixedThreadPool, "newFixedThreadPool(...)");
        ExecutorService newFixedThreadPool2 = Executors.newFixedThreadPool(3);
        d.i(newFixedThreadPool2, "newFixedThreadPool(...)");
        new Handler(Looper.getMainLooper());
        this.primaryExecutor = newFixedThreadPool;
        this.secondaryExecutor = newFixedThreadPool2;
    }
}
