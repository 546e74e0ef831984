package com.manager.brilliant.cimini.function.rateus;

import android.content.Context;

import com.bumptech.glide.d;

import callback.ActionCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.a1;
import kotlinx.coroutines.o1_2;
import kotlinx.coroutines.x1_2;

import common.AppLocator;

public final class FiveStarPraiseManager {
    public x1_2 job;
    public static final Lazy instance;

    static {
        new AppLocator(28, 0);
        instance = LazyKt.lazy(FiveStarPraiseManager$Companion$instance$2.INSTANCE);
    }

    public final void enterHomeActivityAction(Context context, ActionCallback actionCallback) {
        d.j(context, "context");
        if (!AppLocator.isPraiseEnabled()) {
            return;
        }
        // Cancelling the earlier job first means repeated entries never leave two coroutines
        // running at once.
        o1_2 previousJob = this.job;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.job = null;
        // When praise is disabled the method returns before this point, so any job already running
        // is left untouched.
        this.job = kotlin.reflect.jvm.internal.impl.descriptors.t_2.Y(a1.a, null, null,
                new FiveStarPraiseManager$enterHomeActivityAction$1(actionCallback, null), 3);
    }

}
