package com.applovin.impl.adview;

import com.manager.brilliant.cimini.function.battery.info.BatteryListenerRegistry;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * A task that the app posts to the main thread, chosen by its id. Id 24: hands one battery
 * listener call that came through the proxy (method and its arguments) to every listener of the
 * registry, in registration order.
 */
public final class q_2 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;
    public final Object d;

    public q_2(Object target, int id, Object arg1, Object arg2) {
        this.a = target;
        this.b = id;
        this.c = arg1;
        this.d = arg2;
    }

    @Override
    public void run() {
        switch (b) {
            case 24: {
                BatteryListenerRegistry registry = (BatteryListenerRegistry) a;
                Method method = (Method) c;
                Object[] args = (Object[]) d;
                // A copy, so a listener may remove itself (or another) while being called.
                ArrayList listeners = new ArrayList(registry.callbacks);
                for (Object listener : listeners) {
                    try {
                        method.invoke(listener, args);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new RuntimeException(e);
                    }
                }
                break;
            }
            default:
                throw new IllegalStateException("unknown task " + b);
        }
    }
}
