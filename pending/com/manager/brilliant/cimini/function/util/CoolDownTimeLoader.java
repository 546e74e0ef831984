/*
 * Passes the cool-down manager's instance initializer to kotlin.i_2.c once, when this class is
 * first initialized.
 */
package com.manager.brilliant.cimini.function.util;

public final class CoolDownTimeLoader {
    static {
        kotlin.i_2.c(CoolDownTimeManger$Companion$sInstance$2.INSTANCE);
    }
}
