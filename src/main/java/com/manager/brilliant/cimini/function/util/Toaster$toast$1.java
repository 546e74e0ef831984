package com.manager.brilliant.cimini.function.util;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of {@link AdDispatcher#showToast}: shows the message in the app's one toast
 * (toastMessage in ToastMessage.kt), on the main thread it is launched on.
 */
public final class Toaster$toast$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final String msg;

    public Toaster$toast$1(Context context, String msg, Continuation<?> completion) {
        this.context = context;
        this.msg = msg;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ToastMessageKt.toastMessage(context, msg);
        return Unit.INSTANCE;
    }
}
