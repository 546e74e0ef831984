/*
 * Serves as the handler behind a dynamic proxy. Every proxy call is wrapped in one task, together
 * with this registry, the method and its args, and run on the main thread. The callbacks set keeps
 * listeners in insertion order without duplicates.
 */
package com.manager.brilliant.cimini.function.battery.info;

import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.adview.q_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class BatteryListenerRegistry implements InvocationHandler {
    public final LinkedHashSet callbacks = new LinkedHashSet();
    /**
     * The handler is created on the first off-main call only, since main-thread calls run the task
     * directly.
     */
    public final Lazy mainHandler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    public final Object invoke(Object proxy, Method method, Object[] args) {
        com.bumptech.glide.d.j(proxy, "proxy");
        com.bumptech.glide.d.j(method, "method");
        com.bumptech.glide.d.j(args, "args");
        // the call is always dispatched on the main thread
        q_2 task = new q_2(this, 24, method, args);
        if (com.bumptech.glide.d.e(Looper.myLooper(), Looper.getMainLooper())) {
            task.run();
        } else {
            ((Handler) this.mainHandler.getValue()).post(task);
        }
        // Returns before a posted task runs, so an off-main caller does not wait for delivery.
        return Unit.INSTANCE;
    }
}
