package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.function.recall.manager.entity.RecallData;

import java.util.List;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Bundles everything needed to launch one recall together with its callbacks. onResult and onStop
 * are not null-checked, unlike the other reference fields.
 */
public final class RecallRequest {

    public final RecallData data;

    public final RecallLaunchStyle launchStyle;

    public final RecallRoutes actionConfig;

    public final int notifyId;

    public final List launchMode;

    public final Function3<RecallRequest, Drawable, Integer, Unit> onResult;

    public final Function2<RecallRequest, Integer, Unit> onStop;

    public RecallRequest(RecallData data, RecallLaunchStyle launchStyle, RecallRoutes actionConfig, int notifyId, List launchMode, Function3<RecallRequest, Drawable, Integer, Unit> onResult, Function2<RecallRequest, Integer, Unit> onStop) {
        // Fails fast when a required field is null, before any assignment happens.
        com.bumptech.glide.d.j(data, "data");
        com.bumptech.glide.d.j(launchStyle, "launchStyle");
        com.bumptech.glide.d.j(actionConfig, "actionConfig");
        com.bumptech.glide.d.j(launchMode, "launchMode");
        this.data = data;
        this.launchStyle = launchStyle;
        this.actionConfig = actionConfig;
        this.notifyId = notifyId;
        this.launchMode = launchMode;
        this.onResult = onResult;
        this.onStop = onStop;
    }
}
