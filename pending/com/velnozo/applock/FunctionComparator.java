package com.velnozo.applock;

import com.bumptech.glide.d;

import java.util.Comparator;

import functions.ComposableBiAction;

/**
 * Adapts a two-argument function to Comparator; the function must return a Number, whose int value
 * gives the order.
 */
public final class FunctionComparator implements Comparator {
    public final ComposableBiAction function;

    public FunctionComparator(ComposableBiAction composableBiAction) {
        this.function = composableBiAction;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        ComposableBiAction composableBiAction = this.function;
        d.j(composableBiAction, "$tmp0");
        // A non-Number result throws ClassCastException, and a null result throws
        // NullPointerException.
        return ((Number) composableBiAction.invoke(left, right)).intValue();
    }
}
