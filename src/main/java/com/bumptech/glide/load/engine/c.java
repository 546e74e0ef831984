package com.bumptech.glide.load.engine;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to an active resource, queued on its watcher's queue once the resource is
 * collected; key names its entry in the watcher's table.
 */
public final class c extends WeakReference<Object> {
    public final Object key;

    public c(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
