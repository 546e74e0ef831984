/*
 * Exposes a single composable lambda, built once at class load with a fixed key and tracking off,
 * that wraps the block held by ComposableSingletons$BoosterPageKt.
 */
package com.manager.brilliant.cimini.function.main.booster;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BoosterPageLambdas {
    public static final ComposableLambda pageLambda = ComposableLambdaKt.composableLambdaInstance(1370569040, false, ComposableSingletons$BoosterPageKt$lambda_1$1.INSTANCE);
}
