package coil.decode;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.ReflectJvmMapping;

/**
 * App-wide static holder of the application context used by the matrix/device-info code; set by
 * MApp.onCreate. Also the reflection lookups merged under this name: t gives a property's backing
 * field, u a function's Java method (null when there is none).
 */
public final class v_2 {
    public static Context a_4;

    private v_2() {
    }

    public static Field t(KProperty<?> property) {
        return ReflectJvmMapping.getJavaField(property);
    }

    public static Method u(KFunction<?> function) {
        return ReflectJvmMapping.getJavaMethod(function);
    }
}
