package com.bumptech.glide.load.engine;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

/**
 * Table of active resources held by weak references (Glide's ActiveResources): when a resource is
 * collected its reference arrives on queue d, and the task that drains d (TaskRunnable case 1)
 * hands it to {@link #b}, which drops the entry.
 */
public final class d {
    public final ReferenceQueue<Object> d = new ReferenceQueue<>();
    public final Map<Object, c> active = new HashMap<>();

    public synchronized void activate(Object key, Object resource) {
        active.put(key, new c(key, resource, d));
    }

    public synchronized Object get(Object key) {
        c ref = active.get(key);
        return ref == null ? null : ref.get();
    }

    /** Drops a collected resource's entry, unless the key was activated again since. */
    public synchronized void b(c ref) {
        if (active.get(ref.key) == ref) {
            active.remove(ref.key);
        }
    }
}
