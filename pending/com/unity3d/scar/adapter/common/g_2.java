/*
 * Abstract base that keeps the event callback given at construction and gives subclasses a shared
 * concurrent map plus settable controller and load-request fields.
 */
package com.unity3d.scar.adapter.common;

import java.util.concurrent.ConcurrentHashMap;

import app.media.model.AdLoadRequest;
import controller.AdController;

public abstract class g_2 implements d {
    public final ConcurrentHashMap b = new ConcurrentHashMap();
    public AdController a;
    public final b d;
    public AdLoadRequest c;

    public g_2(b eventCallback) {
        this.d = eventCallback;
    }
}
