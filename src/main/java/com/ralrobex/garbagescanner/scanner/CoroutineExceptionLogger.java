/*
 * A coroutine context element registered under CoroutineExceptionHandler.Key, so any context that
 * holds it routes uncaught coroutine exceptions to handleException.
 */
package com.ralrobex.garbagescanner.scanner;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineExceptionLogger(int mode) {
        super(CoroutineExceptionHandler.Key);
        this.mode = mode;
    }

    public final int mode;

    @Override
    public void handleException(CoroutineContext context, Throwable th) {
        // Both branches print the stack trace, so mode does not change behaviour.
        switch (mode) {
            case 0:
                th.printStackTrace();
                return;
            default:
                th.printStackTrace();
                return;
        }

    }
}
