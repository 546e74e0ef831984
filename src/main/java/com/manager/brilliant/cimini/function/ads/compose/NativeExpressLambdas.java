/*
 * Holds eight Compose lambda singletons, each built once in the static initializer. Each one wraps
 * the content of the matching ComposableSingletonsNativeExpressViewLambda object with
 * composableLambdaInstance. Because the fields are static and final, composables that use them
 * share one lambda object instead of creating a new one on each pass.
 */
package com.manager.brilliant.cimini.function.ads.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NativeExpressLambdas {
    public static final ComposableLambda NativeExpressLambda1;
    public static final ComposableLambda NativeExpressLambda2;
    public static final ComposableLambda NativeExpressLambda3;
    public static final ComposableLambda NativeExpressLambda4;
    public static final ComposableLambda NativeExpressLambda5;
    public static final ComposableLambda NativeExpressLambda6;
    public static final ComposableLambda NativeExpressLambda7;
    public static final ComposableLambda NativeExpressLambda8;

    static {
        // The first argument is the key Compose uses to identify each lambda, so the eight values
        // must stay distinct and unchanged. The second is the tracked flag, which is false for
        // every entry here.
        NativeExpressLambda1 = ComposableLambdaKt.composableLambdaInstance(-1775853840, false, ComposableSingletonsNativeExpressViewLambda1.INSTANCE.getContent());
        NativeExpressLambda2 = ComposableLambdaKt.composableLambdaInstance(-292359284, false, ComposableSingletonsNativeExpressViewLambda2.INSTANCE.getContent());
        NativeExpressLambda3 = ComposableLambdaKt.composableLambdaInstance(-1370220524, false, ComposableSingletonsNativeExpressViewLambda3.INSTANCE.getContent());
        NativeExpressLambda4 = ComposableLambdaKt.composableLambdaInstance(1468701432, false, ComposableSingletonsNativeExpressViewLambda4.INSTANCE.getContent());
        NativeExpressLambda5 = ComposableLambdaKt.composableLambdaInstance(-568673285, false, ComposableSingletonsNativeExpressViewLambda5.INSTANCE.getContent());
        NativeExpressLambda6 = ComposableLambdaKt.composableLambdaInstance(1877983, false, ComposableSingletonsNativeExpressViewLambda6.INSTANCE.getContent());
        NativeExpressLambda7 = ComposableLambdaKt.composableLambdaInstance(-154034548, false, ComposableSingletonsNativeExpressViewLambda7.INSTANCE.getContent());
        NativeExpressLambda8 = ComposableLambdaKt.composableLambdaInstance(-1841422971, false, ComposableSingletonsNativeExpressViewLambda8.INSTANCE.getContent());
    }
}
