package com.manager.brilliant.cimini.function.files.core.control;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of one sub-folder scan: lists the folder, then counts itself done.
 */
public final class FileDataProvider$scanDirectory$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FileDataProvider provider;
    public final File directory;
    public final AtomicInteger pending;

    public FileDataProvider$scanDirectory$1$1(FileDataProvider provider, File directory, AtomicInteger pending, Continuation<?> completion) {
        this.provider = provider;
        this.directory = directory;
        this.pending = pending;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        try {
            FileDataProvider.access$scanDirectory(provider, directory, pending);
        } finally {
            if (pending != null) {
                pending.decrementAndGet();
            }
        }
        return Unit.INSTANCE;
    }
}
