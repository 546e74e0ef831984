package com.manager.brilliant.cimini.function.ads.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds eight composable lambdas built once in the static block, so every caller shares the same
 * instances instead of allocating a new lambda per composition.
 */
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
        // Each integer is the fixed key Compose uses to identify the lambda group; changing one
        // breaks recomposition matching for that slot. The false flag marks the lambda as not
        // tracked for changes.
        NativeExpressLambda1 = ComposableLambdaKt.composableLambdaInstance(-1775853840, false, ComposableSingletons$NativeExpressViewKt$lambda_1$1.INSTANCE);
        NativeExpressLambda2 = ComposableLambdaKt.composableLambdaInstance(-292359284, false, ComposableSingletons$NativeExpressViewKt$lambda_2$1.INSTANCE);
        NativeExpressLambda3 = ComposableLambdaKt.composableLambdaInstance(-1370220524, false, ComposableSingletons$NativeExpressViewKt$lambda_3$1.INSTANCE);
        NativeExpressLambda4 = ComposableLambdaKt.composableLambdaInstance(1468701432, false, ComposableSingletons$NativeExpressViewKt$lambda_4$1.INSTANCE);
        NativeExpressLambda5 = ComposableLambdaKt.composableLambdaInstance(-568673285, false, ComposableSingletons$NativeExpressViewKt$lambda_5$1.INSTANCE);
        NativeExpressLambda6 = ComposableLambdaKt.composableLambdaInstance(1877983, false, ComposableSingletons$NativeExpressViewKt$lambda_6$1.INSTANCE);
        NativeExpressLambda7 = ComposableLambdaKt.composableLambdaInstance(-154034548, false, ComposableSingletons$NativeExpressViewKt$lambda_7$1.INSTANCE);
        NativeExpressLambda8 = ComposableLambdaKt.composableLambdaInstance(-1841422971, false, ComposableSingletons$NativeExpressViewKt$lambda_8$1.INSTANCE);
    }
}
