package androidx.core.database;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Small map helpers of the app (not AndroidX): {@link #q} starts a mutable map with one entry;
 * {@link #y} takes a value that its caller reads only for its side effects and then drops;
 * {@link #r} starts an empty mutable list.
 */
public final class a_2 {
    private a_2() {
    }

    public static HashMap<String, Object> q(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static void y(Object value) {
        // The value was only read; nothing is kept.
    }

    public static ArrayList r() {
        return new ArrayList();
    }
}
