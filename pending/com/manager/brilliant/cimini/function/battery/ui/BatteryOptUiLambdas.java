/*
 * Keeps two composable lambda instances in static fields, each wrapping a singleton lambda
 * object's INSTANCE, so every use shares the same two instances.
 */
package com.manager.brilliant.cimini.function.battery.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BatteryOptUiLambdas {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(1432757172, false, ComposableSingletons$BatteryOptUiKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(763897373, false, ComposableSingletons$BatteryOptUiKt$lambda_2$1.INSTANCE);
}
