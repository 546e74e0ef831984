/*
 * Keeps one composable lambda, created once when the class loads with a fixed key and tracking
 * turned off, so every reader of pageLambda gets the same instance.
 */
package com.manager.brilliant.cimini.function.main;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ManagerPageLambdas {
    public static final ComposableLambda pageLambda = ComposableLambdaKt.composableLambdaInstance(-1601405039, false, ComposableSingletons$ManagerPageKt$lambda_1$1.INSTANCE);
}
