/*
 * Holds one coroutine dispatcher, created when the class loads and backed by a fixed pool of eight
 * threads, so at most eight of its tasks run at once.
 */
package com.manager.brilliant.cimini.function.files.core.utils;

import com.bumptech.glide.d;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public abstract class IoDispatchers {

    public static final ExecutorCoroutineDispatcher dispatcher;

    static {
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(8);
        d.i(newFixedThreadPool, "newFixedThreadPool(...)");
        dispatcher = ExecutorsKt.from(newFixedThreadPool);
    }


}
