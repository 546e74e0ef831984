package Reflection.android.app;

import android.app.Instrumentation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflective access to android.app.ActivityThread: the process's current one, and the
 * Instrumentation it starts activities through. A member that cannot be reached gives null.
 */
public final class ActivityThread3 {
    public static final StaticMethod currentActivityThread = new StaticMethod("android.app.ActivityThread", "currentActivityThread");
    public static final InstanceField<Instrumentation> mInstrumentation = new InstanceField<>("android.app.ActivityThread", "mInstrumentation");

    private ActivityThread3() {
    }

    public static final class StaticMethod {
        private Method method;

        StaticMethod(String className, String name) {
            try {
                method = Class.forName(className).getDeclaredMethod(name);
                method.setAccessible(true);
            } catch (Throwable ignored) {
                method = null;
            }
        }

        public Object invoke() {
            try {
                return method == null ? null : method.invoke(null);
            } catch (Throwable ignored) {
                return null;
            }
        }
    }

    public static final class InstanceField<T> {
        private Field field;

        InstanceField(String className, String name) {
            try {
                field = Class.forName(className).getDeclaredField(name);
                field.setAccessible(true);
            } catch (Throwable ignored) {
                field = null;
            }
        }

        @SuppressWarnings("unchecked")
        public T get(Object object) {
            try {
                return field == null ? null : (T) field.get(object);
            } catch (Throwable ignored) {
                return null;
            }
        }
    }
}
