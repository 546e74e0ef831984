/*
 * Filters incoming recall payloads and hands each accepted one, tagged with a fresh numeric id, to
 * RecallAlertJobs.launchAlert. A single lazily built instance is reached through getInstance, and
 * the atomic id counter is the only state that changes between calls.
 */
package com.manager.brilliant.cimini.function.recall.manager;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.bumptech.glide.d;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RecallAlertManager {
    /**
     * Built on the first getInstance call through RecallAlertManagerFactory.INSTANCE; kotlin's
     * default lazy is synchronized, so concurrent first calls still share one instance.
     */
    public static final Lazy sInstance$delegate = LazyKt.lazy(RecallAlertManagerFactory.INSTANCE);

    public static final long DELAY_MILLIS = TimeUnit.SECONDS.toMillis(15L);
    public final Context context;

    public final AtomicInteger alertCounter = new AtomicInteger(0);

    public static RecallAlertManager getInstance() {
        return (RecallAlertManager) sInstance$delegate.getValue();
    }

    public RecallAlertManager(Context context) {
        this.context = context;
    }

    public final void alert(String payload, final int originalAlertType, final Bundle bundle, final ContextWrapper context) {
        final String segment;
        d.j(context, "context");
        boolean isEmpty = true;
        if (payload != null && payload.length() != 0) {
            isEmpty = false;
        }
        // A null or empty payload, or one for which extractDollarSegment returns null, exits
        // before the counter moves, so ids are spent only on alerts that are launched.
        if (isEmpty || (segment = RecallUtil.extractDollarSegment(payload)) == null) {
            return;
        }
        // addAndGet hands out distinct ids even across threads; the first accepted alert gets 1,
        // the next 2, and so on.
        final int alertId = this.alertCounter.addAndGet(1);
        RecallAlertJobs.launchAlert(this, segment, bundle, payload, alertId, originalAlertType);
    }
}
