/*
 * Adapts a two-argument Kotlin function into a java.util.Comparator, so the function can be passed
 * wherever a Comparator is expected, such as a sort.
 */
package com.velnozo.applock;

import com.bumptech.glide.d;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final Function2 function;

    public FunctionComparator(Function2 composableBiAction) {
        this.function = composableBiAction;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        Function2 composableBiAction = this.function;
        d.j(composableBiAction, "$tmp0");
        // The function must return a Number, and its int value is the ordering; for example, a
        // result of -3 places left before right.
        return ((Number) composableBiAction.invoke(left, right)).intValue();
    }
}
