package com.manager.brilliant.cimini.function.files.core.control;

import android.os.Environment;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the root scan: lists shared storage's top folder, then counts itself done.
 */
public final class FileDataProvider$scanAndroidPath$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FileDataProvider provider;
    public final AtomicInteger pending;

    public FileDataProvider$scanAndroidPath$1(FileDataProvider provider, AtomicInteger pending, Continuation<?> completion) {
        this.provider = provider;
        this.pending = pending;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        try {
            FileDataProvider.access$scanDirectory(provider, Environment.getExternalStorageDirectory(), pending);
        } finally {
            if (pending != null) {
                pending.decrementAndGet();
            }
        }
        return Unit.INSTANCE;
    }
}
