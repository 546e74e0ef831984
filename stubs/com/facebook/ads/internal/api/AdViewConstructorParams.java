package com.facebook.ads.internal.api;

import android.content.Context;

/** Stand-in for Meta Audience Network's AdViewConstructorParams: the context a view was made with. */
public final class AdViewConstructorParams {
    private final Context context;

    public AdViewConstructorParams(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
