package core;

import com.manager.brilliant.cimini.function.track.FirebaseTracker;

import java.util.HashMap;

/**
 * One analytics event being built: parameters are put value first, then the event is sent once.
 */
public final class EventBuilder {
    public final String name;
    public final HashMap<String, Object> params = new HashMap<>();

    public EventBuilder(String name) {
        this.name = name;
    }

    public EventBuilder put(Object value, String key) {
        params.put(key, value);
        return this;
    }

    public void send() {
        FirebaseTracker.Companion.getInstance().logEvent(name, params);
    }
}
