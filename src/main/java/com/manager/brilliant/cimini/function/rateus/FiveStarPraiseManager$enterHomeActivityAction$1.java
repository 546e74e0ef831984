package com.manager.brilliant.cimini.function.rateus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of {@link FiveStarPraiseManager#enterHomeActivityAction}: waits on the home screen
 * (enterHomeActivityAction in FiveStarPraiseManagerEnterHomeActivityAction.kt), then hands over to
 * the show callback.
 */
public final class FiveStarPraiseManager$enterHomeActivityAction$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function0<Unit> showDialogCallback;

    public FiveStarPraiseManager$enterHomeActivityAction$1(Function0<Unit> showDialogCallback, Continuation<?> completion) {
        this.showDialogCallback = showDialogCallback;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return FiveStarPraiseManagerEnterHomeActivityActionKt.enterHomeActivityAction(showDialogCallback, continuation);
    }
}
