package com.midevex.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map holding at most maxSize entries; putting one more drops the oldest inserted entry.
 */
public class LimitedSizeHashMap<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public LimitedSizeHashMap(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
