/*
 * Maps FunctionType ordinals to the case numbers 1, 2 and 3 for GARBAGE_CLEAN, TIKTOK_CLEAN and
 * WHAT_APPS_CLEAN; every other constant keeps slot 0.
 */
package com.manager.brilliant.cimini.function.clean;

import com.manager.brilliant.cimini.function.base.FunctionType;

public abstract class FunctionTypeOrdinalMap {
    public static final int[] $SwitchMap$com$manager$brilliant$cimini$function$base$FunctionType;

    static {
        int[] ordinals = new int[FunctionType.values().length];
        // Catching NoSuchFieldError lets a constant that no longer exists leave its slot at 0
        // instead of breaking class initialisation.
        try {
            ordinals[FunctionType.GARBAGE_CLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FunctionType.TIKTOK_CLEAN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FunctionType.WHAT_APPS_CLEAN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$manager$brilliant$cimini$function$base$FunctionType = ordinals;
    }
}
