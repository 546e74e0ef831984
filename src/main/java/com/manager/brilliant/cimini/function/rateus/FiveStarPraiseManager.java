/*
 * Holds one lazily built manager instance and, when praise is enabled, launches a coroutine that
 * carries the caller's callback each time the home screen is entered. Only the latest job is kept,
 * because each call cancels the previous one before launching.
 */
package com.manager.brilliant.cimini.function.rateus;

import android.content.Context;

import com.bumptech.glide.d;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import t3.AppLocator;

public final class FiveStarPraiseManager {
    public Job job;
    public static final Lazy instance;

    static {
        instance = LazyKt.lazy(FiveStarPraiseManagerInstanceFactoryKt.fiveStarPraiseInstanceFactory());
    }

    public final void enterHomeActivityAction(Context context, Function0 actionCallback) {
        d.j(context, "context");
        // With praise disabled, the earlier job is neither cancelled nor replaced.
        if (!AppLocator.isPraiseEnabled()) {
            return;
        }
        Job previousJob = this.job;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.job = null;
        // GlobalScope ties the job to no screen, so it runs until it finishes or the next call
        // cancels it.
        this.job = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FiveStarPraiseManager$enterHomeActivityAction$1(actionCallback, null));
    }

}
