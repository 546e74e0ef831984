package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.api.AdViewConstructorParams;
import com.facebook.ads.internal.api.MediaViewApi;

/**
 * Stand-in for Meta Audience Network's DynamicLoaderFactory: no ad code is loaded; the media view
 * api it hands out shows nothing.
 */
public final class DynamicLoaderFactory {
    private static final DynamicLoaderFactory LOADER = new DynamicLoaderFactory();

    public static DynamicLoaderFactory makeLoader(Context context) {
        return LOADER;
    }

    public MediaViewApi createMediaViewApi() {
        return new MediaViewApi() {
            @Override
            public void initialize(AdViewConstructorParams params, MediaView view) {
            }
        };
    }
}
