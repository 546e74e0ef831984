package com.manager.brilliant.cimini.function.util;

import com.manager.brilliant.cimini.function.main.me.setting.MMSettingActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of {@link AdDispatcher#autoAlert} (tester channels only): collects the device and
 * install facts, shows them and writes them to Downloads (writeAutoAlertInfo in WriteAutoAlertInfo.kt).
 */
public final class TesterUtil$autoAlert$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MMSettingActivity activity;

    public TesterUtil$autoAlert$1(MMSettingActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return WriteAutoAlertInfoKt.writeAutoAlertInfo(activity, continuation);
    }
}
