package adapi;

import java.util.HashMap;

/**
 * The extras a page loader may carry for its ads, by key, with the type each must have (a
 * provider registers the keys its ads read, e.g. "reward_verify", "admob_native_res").
 */
public final class AdExtras {
    public static final HashMap<String, Object> registry = new HashMap<>();

    private AdExtras() {
    }

    public static void register(Class<?> type, String key) {
        synchronized (registry) {
            registry.put(key, type);
        }
    }
}
