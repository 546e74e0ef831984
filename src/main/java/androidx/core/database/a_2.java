package androidx.core.database;

import java.util.HashMap;

/**
 * Small map helpers of the app (not AndroidX): {@link #q} starts a mutable map with one entry.
 */
public final class a_2 {
    private a_2() {
    }

    public static HashMap<String, Object> q(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
