/*
 * Maps each ScanState ordinal to a fixed case number, NO_PERMISSION 1 through NO_SCAN_RESULT 4,
 * for switching on the enum. Each entry sits in its own try, so a missing constant leaves its slot
 * at 0 instead of stopping the class from loading.
 */
package com.manager.brilliant.cimini.function.security;

public abstract class ScanStateSwitchMap {
    public static final int[] $SwitchMap$com$manager$brilliant$cimini$function$security$ScanState;

    static {
        int[] map = new int[ScanState.values().length];
        try {
            map[ScanState.NO_PERMISSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScanState.SCANNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScanState.FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScanState.NO_SCAN_RESULT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$manager$brilliant$cimini$function$security$ScanState = map;
    }
}
