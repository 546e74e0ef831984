/*
 * Passes activity pause and resume to Adjust. On each resume, it may also send Adjust's
 * attribution into the shared channel. It does this only when Adjust already holds an attribution
 * and the shared AttributionState's current attribute has an empty source. The other lifecycle
 * callbacks only pass their arguments to com.bumptech.glide.d.j. The state and channel are
 * supplied by the caller, and this class only reads them.
 */
package com.zenralix.attribute;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;

import kotlinx.coroutines.channels.p_2;

public final class AttributionLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final p_2 attributionChannel;
    public final AttributionState attributionState;

    public AttributionLifecycleCallbacks(AttributionState attributionState, p_2 channel) {
        this.attributionState = attributionState;
        this.attributionChannel = channel;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        com.bumptech.glide.d.j(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        com.bumptech.glide.d.j(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        com.bumptech.glide.d.j(activity, "activity");
        Adjust.onPause();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        com.bumptech.glide.d.j(activity, "activity");
        Adjust.onResume();
        // Until Adjust has an attribution, resume touches neither the state nor the channel.
        if (Adjust.getAttribution() == null) {
            return;
        }
        AttributionInfo attributionInfo = this.attributionState.currentAttribute;
        // A missing current attribute calls d.N with the field name, and then throw null raises a
        // NullPointerException.
        if (attributionInfo == null) {
            com.bumptech.glide.d.N("currentAttribute");
            throw null;
        }
        // TextUtils.isEmpty is true for both null and "", so the attribution is sent only while no
        // source has been recorded.
        if (!TextUtils.isEmpty(attributionInfo.source)) {
            return;
        }
        // The cast fails with ClassCastException if the channel passed in is not a g_2.
        kotlinx.coroutines.channels.g_2 channel = (kotlinx.coroutines.channels.g_2) this.attributionChannel;
        // Calls Adjust again here instead of reusing the earlier value, so the result is
        // re-checked through d.i.
        AdjustAttribution attribution = Adjust.getAttribution();
        com.bumptech.glide.d.i(attribution, "getAttribution()");
        channel.a(attribution);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Does nothing beyond what onSaveState does.
        onSaveState(activity, bundle);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        com.bumptech.glide.d.j(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        com.bumptech.glide.d.j(activity, "activity");
    }

    public final void onSaveState(Activity activity, Bundle bundle) {
        com.bumptech.glide.d.j(activity, "activit");
        com.bumptech.glide.d.j(bundle, "bundle");
    }
}
