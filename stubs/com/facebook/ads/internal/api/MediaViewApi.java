package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

/** Stand-in for Meta Audience Network's MediaViewApi. */
public interface MediaViewApi {
    void initialize(AdViewConstructorParams params, MediaView view);
}
